/*
 * Declares the injector that sets StaffDetailsActivity's presenter from StaffDetailsModule;
 * DaggerStaffDetailsComponent implements it.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.StaffDetailsActivity;
import com.qualator.bizmerchant.ui.staff.di.module.StaffDetailsModule;

import dagger.Component;

@Component(modules = StaffDetailsModule.class)
public interface StaffDetailsComponent {
    void inject(StaffDetailsActivity activity);
}
