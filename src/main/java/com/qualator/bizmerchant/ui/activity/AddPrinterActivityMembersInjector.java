/*
 * Fills AddPrinterActivity.addPrinterPresenter: injectMembers casts its argument, so any other
 * type throws ClassCastException, and injectPresenter passes the result of one
 * presenterProvider.get() per call to setPresenter.
 */
package com.qualator.bizmerchant.ui.activity;

import com.qualator.bizmerchant.presenter.AddPrinterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPrinterActivityMembersInjector implements MembersInjector {
    private Provider<AddPrinterPresenter> presenterProvider;

    public AddPrinterActivityMembersInjector(Provider<AddPrinterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((AddPrinterActivity)instance);
    }
    public void injectPresenter(AddPrinterActivity instance) {
        // Each injection asks the provider again, so whether two activities share a presenter
        // depends on how the provider is scoped.
        setPresenter(instance, presenterProvider.get());
    }

    //Field
    public static void setPresenter(AddPrinterActivity instance, AddPrinterPresenter presenter) {
        instance.addPrinterPresenter = presenter;
    }
}
