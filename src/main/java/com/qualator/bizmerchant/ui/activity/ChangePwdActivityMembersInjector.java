/*
 * Sets ChangePwdActivity.changePwdPresenter from the provider: injectMembers casts to
 * ChangePwdActivity, so other types throw ClassCastException, and then injectPresenter calls
 * presenterProvider.get() once and passes the result to setPresenter.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.ChangePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivityMembersInjector implements MembersInjector {
    private Provider<ChangePwdPresenter> presenterProvider;

    public ChangePwdActivityMembersInjector(Provider<ChangePwdPresenter> presenterProvider) {
        // Only the provider is kept, so no presenter is requested until injectMembers or
        // injectPresenter runs.
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((ChangePwdActivity)instance);
    }
    public void injectPresenter(ChangePwdActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(ChangePwdActivity instance, ChangePwdPresenter presenter) {
        instance.changePwdPresenter = presenter;
    }
}
