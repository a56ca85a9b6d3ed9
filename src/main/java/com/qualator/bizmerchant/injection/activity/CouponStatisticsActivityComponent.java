/*
 * Declares the single injection method that CouponStatisticsActivityComponentImpl implements.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.CouponStatisticsModule;
import com.qualator.bizmerchant.ui.coupon.activity.CouponStatisticsActivity;

import dagger.Component;

/**
 * Fills CouponStatisticsActivity's presenter from CouponStatisticsModule.
 */
@Component(modules = CouponStatisticsModule.class)
public interface CouponStatisticsActivityComponent {
    /**
     * Sets the presenter field of the given activity and returns nothing.
     */
    void inject(CouponStatisticsActivity activity);
}
