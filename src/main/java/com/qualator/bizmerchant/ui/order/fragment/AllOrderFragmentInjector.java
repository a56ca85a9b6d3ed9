/*
 * Fills the presenter field of an _AllOrderFragment. injectMembers casts the incoming object,
 * injectFragment takes an AllOrderPresenter from the provider, and the static injectPresenter
 * writes it into the fragment's field.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.AllOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderFragmentInjector implements MembersInjector {
    private Provider<AllOrderPresenter> presenterProvider;

    public AllOrderFragmentInjector(Provider<AllOrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not an _AllOrderFragment makes this cast throw ClassCastException.
        injectFragment((_AllOrderFragment) instance);
    }

    public void injectFragment(_AllOrderFragment fragment){
        injectPresenter(fragment,presenterProvider.get());
    }

    public static void injectPresenter(_AllOrderFragment fragment,AllOrderPresenter presenter){
        fragment.presenter = presenter;
    }
}
