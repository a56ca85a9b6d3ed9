/*
 * Each injectMembers call forwards the cast activity to injectPresenter, which fetches a value
 * from presenterProvider and writes it through the static setPresenter; calling setPresenter
 * directly skips the provider.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.ResetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ResetPwdActivity.presenter from presenterProvider. injectMembers casts its
 * argument, so any other type throws ClassCastException.
 */
public final class ResetPwdActivityMembersInjector implements MembersInjector {
    private Provider<ResetPwdPresenter> presenterProvider;

    public ResetPwdActivityMembersInjector(Provider<ResetPwdPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((ResetPwdActivity)instance);
    }
    public void injectPresenter(ResetPwdActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(ResetPwdActivity instance, ResetPwdPresenter presenter) {
        // Direct field write, so the presenter field must be visible to this package; a null is
        // written as-is.
        instance.presenter = presenter;
    }
}
