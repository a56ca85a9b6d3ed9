/*
 * Dagger members injector for BankCardActivity. Each injectMembers call asks the provider passed
 * to the constructor for one BankCardPresenter and writes it into the activity's presenter field
 * through the static injectPresenter, which callers holding a presenter can also use directly.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.BankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardActivity_MembersInjector implements MembersInjector<BankCardActivity> {
    private Provider<BankCardPresenter> presenterProvider;

    public BankCardActivity_MembersInjector(Provider<BankCardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BankCardActivity instance) {
        injectFields(instance);
    }

    public void injectFields(BankCardActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(BankCardActivity instance, BankCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
