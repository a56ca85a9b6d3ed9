/*
 * Dagger factory for StatisticsOtherPresenter backed by one StatisticsOtherFragmentModule. The
 * module's method is unscoped, so every get returns a newly built presenter tied to the same
 * fragment.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.StatisticsOtherPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsOtherFragmentModuleFactory implements Factory<StatisticsOtherPresenter> {
    private final StatisticsOtherFragmentModule module;

    public StatisticsOtherFragmentModuleFactory(StatisticsOtherFragmentModule module) {
        this.module = module;
    }

    @Override
    public StatisticsOtherPresenter get() {
        // The module returning null results in a NullPointerException with this text.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static StatisticsOtherPresenter create(StatisticsOtherFragmentModule module) {
        return module.providePresenter();
    }
}
