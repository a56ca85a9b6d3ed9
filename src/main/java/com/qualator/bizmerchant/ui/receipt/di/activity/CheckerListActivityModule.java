/*
 * Dagger module supplying CheckerListPresenter, constructed around the activity passed to this
 * module's constructor.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.activity.CheckerListActivity;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.CheckerListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckerListActivityModule {
    private CheckerListActivity activity;

    public CheckerListActivityModule(CheckerListActivity activity) {
        this.activity = activity;
    }

    /**
     * No scope, so every request creates a new presenter.
     */
    @Provides
    CheckerListPresenter providePresenter() {
        return new CheckerListPresenter(activity);
    }
}
