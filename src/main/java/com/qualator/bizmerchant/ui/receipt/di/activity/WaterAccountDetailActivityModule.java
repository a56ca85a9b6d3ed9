/*
 * Dagger module supplying WaterAccountDetailPresenter, built around the detail activity passed to
 * this module's constructor.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountDetailActivity;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.WaterAccountDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WaterAccountDetailActivityModule {
    private WaterAccountDetailActivity activity;

    public WaterAccountDetailActivityModule(WaterAccountDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * No scope is set, so every request creates a new presenter.
     */
    @Provides
    WaterAccountDetailPresenter providePresenter() {
        return new WaterAccountDetailPresenter(activity);
    }
}
