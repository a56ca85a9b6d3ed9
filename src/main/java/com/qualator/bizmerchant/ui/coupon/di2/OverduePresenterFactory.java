/*
 * Dagger factory that builds OverduePresenter from an OverdueModule. get() calls the instance
 * creator, which calls the module's provider and throws on null; the static creator skips the null
 * check.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.presenter.OverduePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverduePresenterFactory implements Factory<OverduePresenter> {
    private OverdueModule module;

    public OverduePresenterFactory(OverdueModule module) {
        this.module = module;
    }

    @Override
    public OverduePresenter get() {
        return this.createOverduePresenter();
    }

    public OverduePresenter createOverduePresenter() {
        // A null provider result makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideOverduePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OverduePresenter createOverduePresenter(OverdueModule module) {
        return module.provideOverduePresenter();
    }
}
