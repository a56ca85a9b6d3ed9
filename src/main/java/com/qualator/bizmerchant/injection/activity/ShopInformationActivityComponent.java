/*
 * Declares the one injection method for ShopInformationActivity; ShopInformationActivityInjector
 * implements it, and its builder needs shopInformationModule(...) called before build() returns.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ShopInformationModule;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;

import dagger.Component;

/**
 * Fills ShopInformationActivity's presenter from ShopInformationModule.
 */
@Component(modules = ShopInformationModule.class)
public interface ShopInformationActivityComponent {
    void inject(ShopInformationActivity activity);
}
