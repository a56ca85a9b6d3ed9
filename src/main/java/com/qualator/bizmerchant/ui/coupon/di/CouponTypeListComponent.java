/*
 * Declares the Dagger component that injects a CouponTypeListActivity using the providers of
 * CouponTypeListModule, one activity per call.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeListActivity;
import com.qualator.bizmerchant.ui.coupon.di2.CouponTypeListModule;

import dagger.Component;

@Component( modules = CouponTypeListModule.class )
public interface CouponTypeListComponent {


    void inject( CouponTypeListActivity activity );

}
