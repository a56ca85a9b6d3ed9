/*
 * Dagger module that keeps one CouponDetailActivity and builds a CouponDetailPresenter bound to
 * that activity whenever the graph needs one.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity;
import com.qualator.bizmerchant.ui.coupon.presenter.CouponDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponDetailModule {
    private CouponDetailActivity activity;

    public CouponDetailModule(CouponDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * There is no scope annotation, so Dagger runs this method for every injection and each one
     * gets a new presenter.
     */
    @Provides
    CouponDetailPresenter provideCouponDetailPresenter() {
        return new CouponDetailPresenter(this.activity);
    }
}
