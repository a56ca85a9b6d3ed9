/*
 * Dagger component contract over PutCouponModule, implemented by DaggerPutCouponActivityInjector;
 * passing a PutCouponActivity to inject sets its presenter field.
 */
package com.qualator.bizmerchant.injection.component.activity;

import com.qualator.bizmerchant.injection.activity2.PutCouponModule;
import com.qualator.bizmerchant.ui.coupon.activity.PutCouponActivity;

import dagger.Component;

/**
 * Fills PutCouponActivity's presenter from PutCouponModule.
 */
@Component(modules = PutCouponModule.class)
public interface PutCouponActivityInjector {
    void inject(PutCouponActivity activity);
}
