/*
 * Declares the single injection method that LoginActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.LoginModule;
import com.qualator.bizmerchant.ui.activity.LoginActivity;

import dagger.Component;

/**
 * Fills LoginActivity's presenter from LoginModule.
 */
@Component(modules = LoginModule.class)
public interface LoginActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(LoginActivity activity);
}
