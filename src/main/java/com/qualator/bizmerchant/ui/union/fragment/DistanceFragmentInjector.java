/*
 * Fills a DistanceFragment's distancePresenter field from a stored provider. injectMembers casts
 * its argument and passes it to injectFragment. That method calls get() once per injection and
 * hands the result to the static setter.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.union.presenter.DistancePresenter;

public final class DistanceFragmentInjector implements MembersInjector {
    private Provider<DistancePresenter> presenterProvider;

    public DistanceFragmentInjector(Provider<DistancePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any argument that is not a DistanceFragment throws ClassCastException here, before the
        // provider is used.
        this.injectFragment((DistanceFragment) instance);
    }

    public void injectFragment(DistanceFragment fragment) {
        injectPresenter(fragment, this.presenterProvider.get());
    }

    public static void injectPresenter(DistanceFragment fragment, DistancePresenter presenter) {
        fragment.distancePresenter = presenter;
    }
}
