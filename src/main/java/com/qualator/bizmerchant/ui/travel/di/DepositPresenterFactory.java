/*
 * Supplies DepositPresenter objects to Dagger by calling providePresenter on the
 * DepositFragmentModule passed to its constructor. get and provideDepositPresenter reject a null
 * result, while the static create returns whatever the module gives without checking it.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.DepositPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepositPresenterFactory implements Factory<DepositPresenter> {
    private DepositFragmentModule module;

    public DepositPresenterFactory(DepositFragmentModule module) {
        this.module = module;
    }

    @Override
    public DepositPresenter get() {
        return provideDepositPresenter();
    }

    public DepositPresenter provideDepositPresenter() {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // module returns null.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DepositPresenter create(DepositFragmentModule module) {
        return module.providePresenter();
    }
}
