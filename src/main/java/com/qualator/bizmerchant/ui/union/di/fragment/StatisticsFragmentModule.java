/*
 * Gives Dagger a StatisticsPresenter built on the StatisticsFragment passed in when this module
 * was created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.StatisticsFragment;
import com.qualator.bizmerchant.ui.union.presenter.StatisticsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StatisticsFragmentModule {
    private StatisticsFragment fragment;

    public StatisticsFragmentModule(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    StatisticsPresenter providePresenter() {
        // Unscoped provider: each injection builds a new presenter over the same fragment.
        return new StatisticsPresenter(fragment);
    }
}
