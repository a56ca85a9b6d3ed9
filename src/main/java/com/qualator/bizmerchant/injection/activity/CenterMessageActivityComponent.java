/*
 * Declares the single injection method that CenterMessageActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.CenterMessageModule;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;

import dagger.Component;

/**
 * Fills CenterMessageActivity's presenter from CenterMessageModule.
 */
@Component(modules = CenterMessageModule.class)
public interface CenterMessageActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(CenterMessageActivity activity);
}
