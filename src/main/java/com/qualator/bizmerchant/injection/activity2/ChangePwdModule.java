/*
 * Dagger module providing ChangePwdPresenter, made with the activity held by this module.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ChangePwdPresenter;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePwdModule {
    private ChangePwdActivity activity;

    public ChangePwdModule(ChangePwdActivity activity) {
        this.activity = activity;
    }

    /**
     * Has no scope, so each injection gets its own presenter.
     */
    @Provides
    ChangePwdPresenter providePresenter() {
        return new ChangePwdPresenter(activity);
    }
}
