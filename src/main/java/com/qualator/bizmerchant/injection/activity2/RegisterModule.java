/*
 * Gives Dagger a RegisterPresenter bound to the RegisterActivity passed in, so the activity must
 * build this module before it is injected.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.RegisterPresenter;
import com.qualator.bizmerchant.ui.activity.RegisterActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterActivity activity;

    public RegisterModule(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each request builds a new presenter.
     */
    @Provides
    RegisterPresenter providePresenter() {
        return new RegisterPresenter(activity);
    }
}
