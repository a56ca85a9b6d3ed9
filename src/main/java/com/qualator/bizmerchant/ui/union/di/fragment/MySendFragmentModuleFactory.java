/*
 * Dagger factory exposing MySendFragmentModule's presenter. get and the static create both route
 * to providePresenter, and nothing is cached between calls.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.MySendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySendFragmentModuleFactory implements Factory<MySendPresenter> {
    private final MySendFragmentModule module;

    public MySendFragmentModuleFactory(MySendFragmentModule module) {
        this.module = module;
    }

    @Override
    public MySendPresenter get() {
        // If providePresenter returned null, this raises NullPointerException with the quoted
        // message.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static MySendPresenter create(MySendFragmentModule module) {
        return module.providePresenter();
    }
}
