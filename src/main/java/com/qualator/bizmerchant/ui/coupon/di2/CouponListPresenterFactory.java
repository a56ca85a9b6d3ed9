/*
 * Dagger factory that builds CouponListPresenter from a CouponListModule. get() goes through the
 * instance creator, which calls the module's provider and rejects a null result; the static
 * creator returns the provider's value unchecked.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.CouponListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
    private CouponListModule module;

    public CouponListPresenterFactory(CouponListModule module) {
        this.module = module;
    }

    @Override
    public CouponListPresenter get() {
        return this.createCouponListPresenter();
    }

    public CouponListPresenter createCouponListPresenter() {
        // A null from the provider makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.provideCouponListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CouponListPresenter createCouponListPresenter(CouponListModule module) {
        return module.provideCouponListPresenter();
    }
}
