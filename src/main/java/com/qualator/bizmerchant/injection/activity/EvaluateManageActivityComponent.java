/*
 * Declares the single injection method that EvaluateManageActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.EvaluateManageModule;
import com.qualator.bizmerchant.ui.evaluate.EvaluateManageActivity;

import dagger.Component;

/**
 * Fills EvaluateManageActivity's presenter from EvaluateManageModule.
 */
@Component(modules = EvaluateManageModule.class)
public interface EvaluateManageActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(EvaluateManageActivity activity);
}
