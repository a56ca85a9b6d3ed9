/*
 * Dagger factory for StatisticsPresenter built over a single StatisticsFragmentModule. Each get
 * asks providePresenter again, so every caller receives its own presenter.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.StatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsFragmentModuleFactory implements Factory<StatisticsPresenter> {
    private final StatisticsFragmentModule module;

    public StatisticsFragmentModuleFactory(StatisticsFragmentModule module) {
        this.module = module;
    }

    @Override
    public StatisticsPresenter get() {
        // A null presenter from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static StatisticsPresenter create(StatisticsFragmentModule module) {
        return module.providePresenter();
    }
}
