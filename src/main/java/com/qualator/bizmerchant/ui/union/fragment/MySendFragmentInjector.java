/*
 * Wires MySendFragment to its presenter for the injection graph. The generic injectMembers entry
 * casts to MySendFragment and runs injectFragment, which pulls from the provider and stores the
 * result through the static injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.union.presenter.MySendPresenter;

/**
 * Sets MySendFragment's sendPresenter to one value taken from the provider.
 */
public final class MySendFragmentInjector implements MembersInjector {
    private Provider<MySendPresenter> presenterProvider;

    public MySendFragmentInjector(Provider<MySendPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectFragment((MySendFragment) instance);
    }

    /**
     * Each call invokes get() again, so injecting the same fragment twice reassigns the field with
     * whatever the provider returns at that moment.
     */
    public void injectFragment(MySendFragment fragment) {
        injectPresenter(fragment, this.presenterProvider.get());
    }

    public static void injectPresenter(MySendFragment fragment, MySendPresenter presenter) {
        fragment.sendPresenter = presenter;
    }
}
