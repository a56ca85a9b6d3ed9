/*
 * Declares the injector that sets PermissionActivity's presenter from PermissionModule;
 * DaggerPermissionComponent implements it.
 */
package com.qualator.bizmerchant.ui.staff.di.component;

import com.qualator.bizmerchant.ui.staff.activity.PermissionActivity;
import com.qualator.bizmerchant.ui.staff.di.module.PermissionModule;

import dagger.Component;

@Component(modules = PermissionModule.class)
public interface PermissionComponent {
    void inject(PermissionActivity activity);
}
