/*
 * Dagger factory that builds UsePresenter from a UseModule. get() calls the instance creator,
 * which calls the provider and throws on null; the static creator skips the null check.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.UsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsePresenterFactory implements Factory<UsePresenter> {
    private UseModule module;

    public UsePresenterFactory(UseModule module) {
        this.module = module;
    }

    @Override
    public UsePresenter get() {
        return this.createUsePresenter();
    }

    public UsePresenter createUsePresenter() {
        // checkNotNull throws NullPointerException with this message when the provider returns
        // null.
        return Preconditions.checkNotNull(this.module.provideUsePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UsePresenter createUsePresenter(UseModule module) {
        return module.provideUsePresenter();
    }
}
