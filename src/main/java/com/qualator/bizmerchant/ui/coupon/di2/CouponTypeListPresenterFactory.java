/*
 * Dagger factory for CouponTypeListPresenter that draws on a CouponTypeListModule. get() calls the
 * instance creator, which calls the module's provider and throws on null; the static creator calls
 * the same provider but returns its value without any null check.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.CouponTypeListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponTypeListPresenterFactory implements Factory<CouponTypeListPresenter> {
    private CouponTypeListModule module;

    public CouponTypeListPresenterFactory(CouponTypeListModule module) {
        this.module = module;
    }

    @Override
    public CouponTypeListPresenter get() {
        return this.createCouponTypeListPresenter();
    }

    public CouponTypeListPresenter createCouponTypeListPresenter() {
        // checkNotNull throws NullPointerException with the given message if the provider returns
        // null.
        return Preconditions.checkNotNull(this.module.provideCouponTypeListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CouponTypeListPresenter createCouponTypeListPresenter(CouponTypeListModule module) {
        return module.provideCouponTypeListPresenter();
    }
}
