package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: it sets WithdrawActivity.presenter from presenterProvider, which must
 * be set before injectMembers runs.
 */
public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
    private Provider<WithdrawPresenter> presenterProvider;

    @Override
    public void injectMembers(WithdrawActivity instance) {
        injectFields(instance);
    }

    public void injectFields(WithdrawActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(WithdrawActivity instance, WithdrawPresenter presenter) {
        instance.presenter = presenter;
    }
}
