/*
 * Dagger module that keeps one CouponListActivity and builds a new CouponListPresenter bound to it
 * for each request from the graph.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.activity.CouponListActivity;
import com.qualator.bizmerchant.ui.coupon.presenter.CouponListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponListModule {
    private CouponListActivity activity;

    public CouponListModule(CouponListActivity activity) {
        this.activity = activity;
    }

    /**
     * It is unscoped, so every injection runs this method and gets its own presenter.
     */
    @Provides
    CouponListPresenter provideCouponListPresenter() {
        return new CouponListPresenter(this.activity);
    }
}
