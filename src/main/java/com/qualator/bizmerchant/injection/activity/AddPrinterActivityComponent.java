/*
 * Declares the single injection method that AddPrinterActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.AddPrinterModule;
import com.qualator.bizmerchant.ui.activity.AddPrinterActivity;

import dagger.Component;

/**
 * Fills AddPrinterActivity's presenter from AddPrinterModule.
 */
@Component(modules = AddPrinterModule.class)
public interface AddPrinterActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(AddPrinterActivity activity);
}
