/*
 * Gives Dagger a SettingPresenter bound to the SettingActivity passed in, so the activity must
 * build this module before it is injected.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.SettingPresenter;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    private SettingActivity activity;

    public SettingModule(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each request builds a new presenter.
     */
    @Provides
    SettingPresenter providePresenter() {
        return new SettingPresenter(activity);
    }
}
