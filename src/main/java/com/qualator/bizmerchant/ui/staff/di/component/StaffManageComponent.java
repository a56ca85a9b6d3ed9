/*
 * Declares the injector that sets StaffManageActivity's presenter from StaffManageModule;
 * DaggerStaffManageComponent implements it.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity;
import com.qualator.bizmerchant.ui.staff.di.module.StaffManageModule;

import dagger.Component;

@Component(modules = StaffManageModule.class)
public interface StaffManageComponent {
    void inject(StaffManageActivity activity);
}
