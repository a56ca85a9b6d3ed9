/*
 * injectPresenter resolves presenterProvider each time it runs and stores the result through
 * setPresenter, so repeated injection replaces any presenter already set on the activity.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RegisterActivity.presenter from presenterProvider. injectMembers casts its
 * argument, so any other type throws ClassCastException.
 */
public final class RegisterActivityMembersInjector implements MembersInjector {
    private Provider<RegisterPresenter> presenterProvider;

    public RegisterActivityMembersInjector(Provider<RegisterPresenter> presenterProvider) {
        // Only the provider is held here; nothing is obtained from it until injection runs.
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((RegisterActivity)instance);
    }
    public void injectPresenter(RegisterActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(RegisterActivity instance, RegisterPresenter presenter) {
        instance.presenter = presenter;
    }
}
