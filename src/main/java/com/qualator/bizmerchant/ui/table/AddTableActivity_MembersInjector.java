/*
 * Sets the presenter field of an AddTableActivity from a Provider and fetches one presenter per
 * injection. The field is written directly, so it must not be private.
 */
package com.qualator.bizmerchant.ui.table;

import com.qualator.bizmerchant.ui.table.presenter.AddTablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTableActivity_MembersInjector implements MembersInjector {
    private Provider<AddTablePresenter> presenterProvider;

    public AddTableActivity_MembersInjector(Provider<AddTablePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((AddTableActivity) instance);
    }

    public void injectPresenter(AddTableActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AddTableActivity instance, AddTablePresenter presenter) {
        instance.presenter = presenter;
    }
}
