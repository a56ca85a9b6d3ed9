/*
 * Supplies the receivePresenter through the MembersInjector interface. The untyped injectMembers
 * call narrows to injectFragment. The field write sits in a static method that works with any
 * presenter instance, provider or not.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.union.presenter.MyReceivePresenter;

/**
 * Assigns MyReceiveFragment's receivePresenter from the provider on each injection.
 */
public final class MyReceiveFragmentInjector implements MembersInjector {
    private Provider<MyReceivePresenter> presenterProvider;

    public MyReceiveFragmentInjector(Provider<MyReceivePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // A wrong object type fails here with ClassCastException before the provider is touched.
        this.injectFragment((MyReceiveFragment) instance);
    }

    public void injectFragment(MyReceiveFragment fragment) {
        injectPresenter(fragment, this.presenterProvider.get());
    }

    public static void injectPresenter(MyReceiveFragment fragment, MyReceivePresenter presenter) {
        fragment.receivePresenter = presenter;
    }
}
