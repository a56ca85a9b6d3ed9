/*
 * Declares the one injection method for ShopImageActivity; ShopImageActivityInjector implements
 * it, and its builder must receive the module before build() succeeds.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ShopImageModule;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity;

import dagger.Component;

/**
 * Fills ShopImageActivity's presenter from ShopImageModule.
 */
@Component(modules = ShopImageModule.class)
public interface ShopImageActivityComponent {
    void inject(ShopImageActivity activity);
}
