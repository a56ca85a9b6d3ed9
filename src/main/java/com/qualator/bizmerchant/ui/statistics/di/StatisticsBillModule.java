/*
 * Supplies Dagger with a BillPresenter built around the statistics bill activity passed to this
 * module, creating a new presenter on every call to the provider method.
 */
package com.qualator.bizmerchant.ui.statistics.di;

import com.qualator.bizmerchant.ui.statistics.StatisticsBillActivity;
import com.qualator.bizmerchant.ui.statistics.presenter.BillPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StatisticsBillModule {
    private StatisticsBillActivity activity;

    public StatisticsBillModule(StatisticsBillActivity activity) {
        this.activity = activity;
    }

    @Provides
    BillPresenter providePresenter() {
        return new BillPresenter(activity);
    }
}
