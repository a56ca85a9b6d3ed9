/*
 * Dagger module providing WaterAccountPresenter, each one bound to the activity this module holds.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountActivity;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.WaterAccountPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WaterAccountActivityModule {
    private WaterAccountActivity activity;

    public WaterAccountActivityModule(WaterAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each injection constructs another presenter.
     */
    @Provides
    WaterAccountPresenter providePresenter() {
        return new WaterAccountPresenter(activity);
    }
}
