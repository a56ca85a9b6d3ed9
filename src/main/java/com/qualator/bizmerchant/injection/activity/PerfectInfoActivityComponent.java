/*
 * Declares the single injection method that PerfectInfoActivityInjector implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.PerfectInfoModule;
import com.qualator.bizmerchant.ui.activity.PerfectInfoActivity;

import dagger.Component;

/**
 * Fills PerfectInfoActivity's presenter from PerfectInfoModule.
 */
@Component(modules = PerfectInfoModule.class)
public interface PerfectInfoActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(PerfectInfoActivity activity);
}
