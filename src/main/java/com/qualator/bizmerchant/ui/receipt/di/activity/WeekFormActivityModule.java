/*
 * Dagger module giving WeekFormActivityPresenter the week report activity this module was created
 * with.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.activity.WeekFormActivity;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.WeekFormActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WeekFormActivityModule {
    private WeekFormActivity activity;

    public WeekFormActivityModule(WeekFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped; each injection gets a fresh presenter.
     */
    @Provides
    WeekFormActivityPresenter providePresenter() {
        return new WeekFormActivityPresenter(activity);
    }
}
