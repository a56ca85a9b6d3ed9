/*
 * Supplies ScenicPresenter instances tied to the activity passed at construction.
 */
package com.qualator.bizmerchant.ui.zyb.di.module;

import com.qualator.bizmerchant.ui.zyb.ScenicActivity;
import com.qualator.bizmerchant.ui.zyb.presenter.ScenicPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScenicModule {

    private ScenicActivity activity;

    public ScenicModule(ScenicActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is cached; every call returns a new presenter for the same activity.
     */
    @Provides
    ScenicPresenter providePresenter() {
        return new ScenicPresenter(activity);
    }

}
