/*
 * Gives Dagger a ShopImagePresenter bound to the ShopImageActivity passed in, so the activity must
 * build this module before it is injected.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ShopImagePresenter;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopImageModule {
    private ShopImageActivity activity;

    public ShopImageModule(ShopImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each request builds a new presenter on that activity.
     */
    @Provides
    ShopImagePresenter providePresenter() {
        return new ShopImagePresenter(activity);
    }
}
