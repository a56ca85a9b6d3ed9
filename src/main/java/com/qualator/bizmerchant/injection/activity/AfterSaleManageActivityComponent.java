/*
 * Declares the single injection method that AfterSaleManageActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.AfterSaleManageModule;
import com.qualator.bizmerchant.ui.activity.AfterSaleManageActivity;

import dagger.Component;

/**
 * Fills AfterSaleManageActivity's presenter from AfterSaleManageModule.
 */
@Component(modules = AfterSaleManageModule.class)
public interface AfterSaleManageActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(AfterSaleManageActivity activity);
}
