/*
 * Dagger module that keeps one CouponTypeListActivity and builds a CouponTypeListPresenter tied to
 * that activity each time the graph asks for one.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeListActivity;
import com.qualator.bizmerchant.ui.coupon.presenter.CouponTypeListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponTypeListModule {
    private CouponTypeListActivity activity;

    public CouponTypeListModule(CouponTypeListActivity activity) {
        this.activity = activity;
    }

    /**
     * Without a scope annotation, each injection runs this method and gets a new instance.
     */
    @Provides
    CouponTypeListPresenter provideCouponTypeListPresenter() {
        return new CouponTypeListPresenter(this.activity);
    }
}
