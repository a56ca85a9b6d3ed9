/*
 * Declares the single injection method that BankCardActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.BankCardModule;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity;

import dagger.Component;

/**
 * Fills BankCardActivity's presenter from BankCardModule.
 */
@Component(modules = BankCardModule.class)
public interface BankCardActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(BankCardActivity activity);
}
