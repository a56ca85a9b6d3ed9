/*
 * Dagger module that builds MonthFormActivityPresenter around the month report activity handed to
 * its constructor.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.activity.MonthFormActivity;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.MonthFormActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MonthFormActivityModule {
    private MonthFormActivity activity;

    public MonthFormActivityModule(MonthFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Without a scope, every request yields a new presenter.
     */
    @Provides
    MonthFormActivityPresenter providePresenter() {
        return new MonthFormActivityPresenter(activity);
    }
}
