/*
 * injectMembers forwards to injectPresenter, which requests a presenter from presenterProvider on
 * every call and passes it to the static setPresenter; setPresenter can also be called on its own
 * with a presenter obtained elsewhere.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.PerfectInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PerfectInfoActivity.presenter from presenterProvider. injectMembers casts its
 * argument, so any other type throws ClassCastException.
 */
public final class PerfectInfoActivityMembersInjector implements MembersInjector {
    private Provider<PerfectInfoPresenter> presenterProvider;

    public PerfectInfoActivityMembersInjector(Provider<PerfectInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((PerfectInfoActivity)instance);
    }
    public void injectPresenter(PerfectInfoActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(PerfectInfoActivity instance, PerfectInfoPresenter presenter) {
        // Plain assignment, so the presenter field cannot be private, and a null argument is
        // stored unchanged.
        instance.presenter = presenter;
    }
}
