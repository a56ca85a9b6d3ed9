/*
 * Declares the single injection method that RegisterActivityInjector implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.RegisterModule;
import com.qualator.bizmerchant.ui.activity.RegisterActivity;

import dagger.Component;

/**
 * Fills RegisterActivity's presenter from RegisterModule.
 */
@Component(modules = RegisterModule.class)
public interface RegisterActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(RegisterActivity activity);
}
