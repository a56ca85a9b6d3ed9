/*
 * Declares the single injection method that ChangePwdActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ChangePwdModule;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivity;

import dagger.Component;

/**
 * Fills ChangePwdActivity's presenter from ChangePwdModule.
 */
@Component(modules = ChangePwdModule.class)
public interface ChangePwdActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(ChangePwdActivity activity);
}
