/*
 * Gives LoginActivity its loginPresenter: injectMembers casts to LoginActivity, throwing
 * ClassCastException for other types, injectPresenter gets a presenter from presenterProvider, and
 * setPresenter assigns it.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector {
    private Provider<LoginPresenter> presenterProvider;

    public LoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    
    @Override
    public void injectMembers(Object instance) {
        injectPresenter((LoginActivity)instance);
    }
    public void injectPresenter(LoginActivity instance) {
        // Injecting the same activity twice replaces the field with a second provider result.
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(LoginActivity instance, LoginPresenter presenter) {
        instance.loginPresenter = presenter;
    }
}
