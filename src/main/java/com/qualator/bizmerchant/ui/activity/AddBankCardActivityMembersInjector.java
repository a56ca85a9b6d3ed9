/*
 * Injects an AddBankCardActivity's presenter: injectMembers casts the object to
 * AddBankCardActivity and calls injectPresenter, which takes one value from presenterProvider per
 * call and hands it to the static setPresenter.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.AddBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivityMembersInjector implements MembersInjector {
    private Provider<AddBankCardPresenter> presenterProvider;

    public AddBankCardActivityMembersInjector(Provider<AddBankCardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((AddBankCardActivity)instance);
    }
    public void injectPresenter(AddBankCardActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(AddBankCardActivity instance, AddBankCardPresenter presenter) {
        // Plain field write, so addBankCardPresenter must not be private, and a null argument is
        // stored unchanged.
        instance.addBankCardPresenter = presenter;
    }
}
