/*
 * Declares the injector that sets AddStaffActivity's presenter from AddStaffModule;
 * DaggerAddStaffComponent implements it.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.AddStaffActivity;
import com.qualator.bizmerchant.ui.staff.di.module.AddStaffModule;

import dagger.Component;

@Component(modules = AddStaffModule.class)
public interface AddStaffComponent {
    void inject(AddStaffActivity activity);
}
