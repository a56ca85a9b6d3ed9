/*
 * Dagger module that yields a CouponStatisticsPresenter bound to the coupon statistics activity
 * given at construction.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.CouponStatisticsPresenter;
import com.qualator.bizmerchant.ui.coupon.activity.CouponStatisticsActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponStatisticsModule {
    private CouponStatisticsActivity activity;

    public CouponStatisticsModule(CouponStatisticsActivity activity) {
        this.activity = activity;
    }

    /**
     * Not scoped: every injection calls this and receives a new presenter.
     */
    @Provides
    CouponStatisticsPresenter providePresenter() {
        return new CouponStatisticsPresenter(activity);
    }
}
