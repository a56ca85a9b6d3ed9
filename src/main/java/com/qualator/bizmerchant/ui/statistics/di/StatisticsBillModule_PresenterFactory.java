/*
 * Wraps StatisticsBillModule as a Dagger Factory: get() asks the module for a new BillPresenter
 * and throws a NullPointerException with the given message if the module returns null.
 */
package com.qualator.bizmerchant.ui.statistics.di;

import com.qualator.bizmerchant.ui.statistics.presenter.BillPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsBillModule_PresenterFactory implements Factory<BillPresenter> {
    private StatisticsBillModule module;

    public StatisticsBillModule_PresenterFactory(StatisticsBillModule module) {
        this.module = module;
    }

    @Override
    public BillPresenter get() {
        return providePresenter();
    }

    public BillPresenter providePresenter() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unlike the instance method, this static form returns the module's result without the null
     * check.
     */
    public static BillPresenter providePresenter(StatisticsBillModule module) {
        return module.providePresenter();
    }
}
