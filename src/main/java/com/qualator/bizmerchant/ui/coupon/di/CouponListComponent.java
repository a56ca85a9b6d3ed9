/*
 * Declares the Dagger component that fills a CouponListActivity's injected members from what
 * CouponListModule provides.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.activity.CouponListActivity;
import com.qualator.bizmerchant.ui.coupon.di2.CouponListModule;

import dagger.Component;

@Component( modules = CouponListModule.class )
public interface CouponListComponent {


    void inject( CouponListActivity activity );
}
