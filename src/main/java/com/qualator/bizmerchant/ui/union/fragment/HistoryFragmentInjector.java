/*
 * Sets a HistoryFragment's historyPresenter field. injectMembers casts the object and forwards it
 * to injectFragment, which takes one presenter from the provider on each call and assigns it
 * through the static injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.union.presenter.HistoryPresenter;

public final class HistoryFragmentInjector implements MembersInjector {
    private Provider<HistoryPresenter> presenterProvider;

    public HistoryFragmentInjector(Provider<HistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectFragment((HistoryFragment) instance);
    }

    public void injectFragment(HistoryFragment fragment) {
        injectPresenter(fragment, this.presenterProvider.get());
    }

    /**
     * Being static, it can assign a presenter that is already held without going through any
     * provider.
     */
    public static void injectPresenter(HistoryFragment fragment, HistoryPresenter presenter) {
        fragment.historyPresenter = presenter;
    }
}
