/*
 * Dagger factory providing ScorePresenter via ScoreFragmentModule. The module is kept for the
 * factory's life, and each call makes a new presenter.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.ScorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreFragmentModuleFactory implements Factory<ScorePresenter> {
    private final ScoreFragmentModule module;

    public ScoreFragmentModuleFactory(ScoreFragmentModule module) {
        this.module = module;
    }

    @Override
    public ScorePresenter get() {
        // NullPointerException with this text is thrown if the module yields null.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static ScorePresenter create(ScoreFragmentModule module) {
        return module.providePresenter();
    }
}
