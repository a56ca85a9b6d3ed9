/*
 * Dagger factory that yields CouponDetailPresenter instances from a CouponDetailModule. get()
 * calls the instance creator, which asks the module's provider and throws if it returns null; the
 * static creator calls the provider directly and skips that check.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.CouponDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponDetailPresenterFactory implements Factory<CouponDetailPresenter> {
    private CouponDetailModule module;

    public CouponDetailPresenterFactory(CouponDetailModule module) {
        this.module = module;
    }

    @Override
    public CouponDetailPresenter get() {
        return this.createCouponDetailPresenter();
    }

    public CouponDetailPresenter createCouponDetailPresenter() {
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // provider returns null.
        return Preconditions.checkNotNull(this.module.provideCouponDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CouponDetailPresenter createCouponDetailPresenter(CouponDetailModule module) {
        return module.provideCouponDetailPresenter();
    }
}
