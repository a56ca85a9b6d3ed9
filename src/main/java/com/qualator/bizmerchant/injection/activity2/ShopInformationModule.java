/*
 * Gives Dagger a ShopInformationPresenter bound to the ShopInformationActivity passed in, so the
 * activity must build this module before it is injected.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ShopInformationPresenter;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopInformationModule {
    private ShopInformationActivity activity;

    public ShopInformationModule(ShopInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each request builds a new presenter that holds that same activity.
     */
    @Provides
    ShopInformationPresenter providePresenter() {
        return new ShopInformationPresenter(activity);
    }
}
