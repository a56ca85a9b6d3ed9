/*
 * Declares the single injection method that AddBankCardActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.AddBankCardModule;
import com.qualator.bizmerchant.ui.activity.AddBankCardActivity;

import dagger.Component;

/**
 * Fills AddBankCardActivity's presenter from AddBankCardModule.
 */
@Component(modules = AddBankCardModule.class)
public interface AddBankCardActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(AddBankCardActivity activity);
}
