/*
 * Stores the StaffDetailsActivity given at construction. Every provider call returns a fresh
 * StaffDetailsPresenter wrapping that same activity. The activity is not null-checked, so a null
 * one reaches the presenter as is.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.activity.StaffDetailsActivity;
import com.qualator.bizmerchant.ui.staff.presenter.StaffDetailsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StaffDetailsModule {
    private StaffDetailsActivity activity;

    public StaffDetailsModule(StaffDetailsActivity activity) {
        this.activity = activity;
    }

    @Provides
    StaffDetailsPresenter provideStaffDetailsPresenter(){
        return new StaffDetailsPresenter(activity);
    }
}
