/*
 * Dagger module that provides a PerfectInfoPresenter for the activity passed to its constructor.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.PerfectInfoPresenter;
import com.qualator.bizmerchant.ui.activity.PerfectInfoActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PerfectInfoModule {
    private PerfectInfoActivity activity;

    public PerfectInfoModule(PerfectInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so Dagger invokes it per injection and returns a fresh presenter.
     */
    @Provides
    PerfectInfoPresenter providePresenter() {
        return new PerfectInfoPresenter(activity);
    }
}
