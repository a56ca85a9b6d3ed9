/*
 * Dagger module giving DayFormActivityPresenter the DayFormActivity this module was created with.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.activity.DayFormActivity;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.DayFormActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DayFormActivityModule {
    private DayFormActivity activity;

    public DayFormActivityModule(DayFormActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped; each injection gets its own presenter instance.
     */
    @Provides
    DayFormActivityPresenter providePresenter() {
        return new DayFormActivityPresenter(activity);
    }
}
