/*
 * Dagger factory that builds UnclaimedPresenter from an UnclaimedModule. get() goes through the
 * instance creator, which calls the module's provider and rejects null; the static creator returns
 * the provider's value without checking it.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.UnclaimedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnclaimedPresenterFactory implements Factory<UnclaimedPresenter> {
    private UnclaimedModule module;

    public UnclaimedPresenterFactory(UnclaimedModule module) {
        this.module = module;
    }

    @Override
    public UnclaimedPresenter get() {
        return this.createUnclaimedPresenter();
    }

    public UnclaimedPresenter createUnclaimedPresenter() {
        // checkNotNull throws NullPointerException with this message if the provider yields null.
        return Preconditions.checkNotNull(this.module.provideUnclaimedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UnclaimedPresenter createUnclaimedPresenter(UnclaimedModule module) {
        return module.provideUnclaimedPresenter();
    }
}
