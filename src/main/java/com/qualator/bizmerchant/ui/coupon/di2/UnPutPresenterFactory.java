/*
 * Dagger factory that builds UnPutPresenter from an UnPutModule. get() calls the instance creator,
 * which calls the provider and throws on null; the static creator returns the provider's value
 * unchecked.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.UnPutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnPutPresenterFactory implements Factory<UnPutPresenter> {
    private UnPutModule module;

    public UnPutPresenterFactory(UnPutModule module) {
        this.module = module;
    }

    @Override
    public UnPutPresenter get() {
        return this.createUnPutPresenter();
    }

    public UnPutPresenter createUnPutPresenter() {
        // checkNotNull throws NullPointerException with this message when the provider returns
        // null.
        return Preconditions.checkNotNull(this.module.provideUnPutPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UnPutPresenter createUnPutPresenter(UnPutModule module) {
        return module.provideUnPutPresenter();
    }
}
