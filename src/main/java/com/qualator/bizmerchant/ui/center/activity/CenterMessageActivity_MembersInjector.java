/*
 * injectMembers goes through injectFields, which calls presenterProvider.get() once per injected
 * activity and hands the result to the static injectPresenter. That method is a plain field write,
 * so it also serves callers that already hold a presenter.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.CenterMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: it sets CenterMessageActivity.presenter from presenterProvider, which
 * is given to the constructor.
 */
public final class CenterMessageActivity_MembersInjector implements MembersInjector<CenterMessageActivity> {
    private Provider<CenterMessagePresenter> presenterProvider;

    public CenterMessageActivity_MembersInjector(Provider<CenterMessagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CenterMessageActivity instance) {
        injectFields(instance);
    }

    public void injectFields(CenterMessageActivity instance) {
        // Whether each call yields a new presenter or a shared one is up to the provider, not this
        // class.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CenterMessageActivity instance, CenterMessagePresenter presenter) {
        instance.presenter = presenter;
    }
}
