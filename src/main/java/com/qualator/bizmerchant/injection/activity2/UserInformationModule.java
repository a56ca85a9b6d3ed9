/*
 * Gives Dagger a UserInformationPresenter bound to the UserInformationActivity passed in, so the
 * activity must build this module before it is injected.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.UserInformationPresenter;
import com.qualator.bizmerchant.ui.center.activity.UserInformationActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInformationModule {
    private UserInformationActivity activity;

    public UserInformationModule(UserInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each request builds a new presenter that holds that same activity.
     */
    @Provides
    UserInformationPresenter providePresenter() {
        return new UserInformationPresenter(activity);
    }
}
