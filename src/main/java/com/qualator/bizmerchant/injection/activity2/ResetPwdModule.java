/*
 * Gives Dagger a ResetPwdPresenter bound to the ResetPwdActivity passed in, so the activity must
 * build this module before it is injected.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ResetPwdPresenter;
import com.qualator.bizmerchant.ui.activity.ResetPwdActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPwdModule {
    private ResetPwdActivity activity;

    public ResetPwdModule(ResetPwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each request builds a new presenter.
     */
    @Provides
    ResetPwdPresenter providePresenter() {
        return new ResetPwdPresenter(activity);
    }
}
