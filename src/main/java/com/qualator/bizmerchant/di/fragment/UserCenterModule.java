/*
 * Dagger module that builds UserCenterPresenter from the user center fragment it holds.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.UserCenterPresenter;
import com.qualator.bizmerchant.ui.center.fragment.UserCenterFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCenterModule {
    private UserCenterFragment fragment;

    public UserCenterModule(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No scope annotation, so each injection point receives a separate presenter instance.
     */
    @Provides
    UserCenterPresenter providePresenter() {
        return new UserCenterPresenter(fragment);
    }
}
