/*
 * Declares the Dagger component whose inject call fills a CouponDetailActivity's members from the
 * providers in CouponDetailModule.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity;
import com.qualator.bizmerchant.ui.coupon.di2.CouponDetailModule;

import dagger.Component;

@Component( modules = CouponDetailModule.class )
public interface CouponDetailComponent {


    void inject( CouponDetailActivity activity );

}
