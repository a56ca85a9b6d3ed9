/*
 * Dagger factory that builds UnUsePresenter from an UnUseModule. get() calls the instance creator,
 * which calls the provider and throws on null; the static creator skips that check.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.UnUsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnUsePresenterFactory implements Factory<UnUsePresenter> {
    private UnUseModule module;

    public UnUsePresenterFactory(UnUseModule module) {
        this.module = module;
    }

    @Override
    public UnUsePresenter get() {
        return this.createUnUsePresenter();
    }

    public UnUsePresenter createUnUsePresenter() {
        // If the provider returns null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.provideUnUsePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UnUsePresenter createUnUsePresenter(UnUseModule module) {
        return module.provideUnUsePresenter();
    }
}
