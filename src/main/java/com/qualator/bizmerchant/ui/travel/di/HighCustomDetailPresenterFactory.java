/*
 * Exposes HighCustomDetailModule as a Dagger Factory. get routes through
 * provideHighCustomDetailPresenter, which calls the module and fails fast on null, while the
 * static create returns the module's result unchecked. The module builds a new presenter each
 * time, so every get returns a separate presenter.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.HighCustomDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighCustomDetailPresenterFactory implements Factory<HighCustomDetailPresenter> {
    private HighCustomDetailModule module;

    public HighCustomDetailPresenterFactory(HighCustomDetailModule module) {
        this.module = module;
    }

    @Override
    public HighCustomDetailPresenter get() {
        return provideHighCustomDetailPresenter();
    }

    public HighCustomDetailPresenter provideHighCustomDetailPresenter() {
        // A null result raises NullPointerException with this message instead of reaching the
        // activity's injected field.
        return Preconditions.checkNotNull(module.provideHighCustomDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HighCustomDetailPresenter create(HighCustomDetailModule module) {
        return module.provideHighCustomDetailPresenter();
    }
}
