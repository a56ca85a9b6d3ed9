/*
 * Gives Dagger a StatisticsOtherPresenter built on the StatisticsOtherFragment held since this
 * module was constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.StatisticsOtherFragment;
import com.qualator.bizmerchant.ui.union.presenter.StatisticsOtherPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StatisticsOtherFragmentModule {
    private StatisticsOtherFragment fragment;

    public StatisticsOtherFragmentModule(StatisticsOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    StatisticsOtherPresenter providePresenter() {
        // Nothing is cached here, so each request for the presenter builds a new one over the same
        // fragment.
        return new StatisticsOtherPresenter(fragment);
    }
}
