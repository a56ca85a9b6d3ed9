/*
 * Dagger members injector for WXEntryActivity. injectMembers casts the given object to
 * WXEntryActivity and stores a presenter from the provider in its package-private presenter field.
 * For that field access to compile, this class must stay in the activity's package.
 */
package com.qualator.bizmerchant.wxapi;

import com.qualator.bizmerchant.ui.order.presenter.WXEntryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivityMembersInjector implements MembersInjector {
    private Provider<WXEntryPresenter> presenterProvider;

    public WXEntryActivityMembersInjector(Provider<WXEntryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectPresenter((WXEntryActivity) instance);
    }

    public void injectPresenter(WXEntryActivity instance) {
        setPresenter(instance, presenterProvider.get());
    }

    public static void setPresenter(WXEntryActivity instance, WXEntryPresenter presenter) {
        instance.presenter = presenter;
    }
}
