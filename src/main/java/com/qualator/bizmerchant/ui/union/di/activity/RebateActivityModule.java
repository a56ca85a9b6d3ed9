/*
 * Dagger module that keeps one RebateActivity and uses it to build RebatePresenter2 objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.RebateActivity;
import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter2;

import dagger.Module;
import dagger.Provides;

@Module
public class RebateActivityModule {
    private RebateActivity activity;

    public RebateActivityModule(RebateActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity as given.
     */
    @Provides
    RebatePresenter2 providePresenter() {
        return new RebatePresenter2(activity);
    }
}
