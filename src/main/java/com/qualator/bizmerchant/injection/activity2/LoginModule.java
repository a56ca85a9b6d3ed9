/*
 * Dagger module that supplies LoginPresenter built around the login activity.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.LoginPresenter;
import com.qualator.bizmerchant.ui.activity.LoginActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * Kept for the module's lifetime and passed to every presenter it creates.
     */
    private LoginActivity activity;

    public LoginModule(LoginActivity activity) {
        this.activity = activity;
    }

    @Provides
    LoginPresenter providePresenter() {
        return new LoginPresenter(activity);
    }
}
