/*
 * Declares the single injection method that ResetPwdActivityInjector implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ResetPwdModule;
import com.qualator.bizmerchant.ui.activity.ResetPwdActivity;

import dagger.Component;

/**
 * Fills ResetPwdActivity's presenter from ResetPwdModule.
 */
@Component(modules = ResetPwdModule.class)
public interface ResetPwdActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(ResetPwdActivity activity);
}
