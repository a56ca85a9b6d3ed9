/*
 * Declares the single injection method that SettingActivityInjector implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.SettingModule;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;

import dagger.Component;

/**
 * Fills SettingActivity's presenter from SettingModule.
 */
@Component(modules = SettingModule.class)
public interface SettingActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(SettingActivity activity);
}
