/*
 * Populates OtherFragment's otherPresenter. injectMembers casts the incoming object and hands it
 * to injectFragment, which obtains a presenter from the provider each time and assigns it via the
 * static injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.union.presenter.OtherPresenter;

public final class OtherFragmentInjector implements MembersInjector {
    private Provider<OtherPresenter> presenterProvider;

    public OtherFragmentInjector(Provider<OtherPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than an OtherFragment throws ClassCastException.
        this.injectFragment((OtherFragment) instance);
    }

    public void injectFragment(OtherFragment fragment) {
        injectPresenter(fragment, this.presenterProvider.get());
    }

    public static void injectPresenter(OtherFragment fragment, OtherPresenter presenter) {
        fragment.otherPresenter = presenter;
    }
}
