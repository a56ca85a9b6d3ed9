package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: it sets UserInformationActivity.presenter from presenterProvider, which must
 * be set before injectMembers runs.
 */
public final class UserInformationActivity_MembersInjector implements MembersInjector<UserInformationActivity> {
    private Provider<UserInformationPresenter> presenterProvider;

    @Override
    public void injectMembers(UserInformationActivity instance) {
        injectFields(instance);
    }

    public void injectFields(UserInformationActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(UserInformationActivity instance, UserInformationPresenter presenter) {
        instance.presenter = presenter;
    }
}
