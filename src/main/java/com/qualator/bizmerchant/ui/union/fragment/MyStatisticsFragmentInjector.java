/*
 * Connects MyStatisticsFragment to a MyStatisticsPresenter for the injection framework. The
 * generic entry point casts its argument and forwards it to the typed method. The field write
 * lives in a static helper that needs no provider.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.union.presenter.MyStatisticsPresenter;

/**
 * Injects MyStatisticsFragment by calling get() on the provider and assigning the result to
 * statisticsPresenter.
 */
public final class MyStatisticsFragmentInjector implements MembersInjector {
    private Provider<MyStatisticsPresenter> presenterProvider;

    public MyStatisticsFragmentInjector(Provider<MyStatisticsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        this.injectFragment((MyStatisticsFragment) instance);
    }

    public void injectFragment(MyStatisticsFragment fragment) {
        injectPresenter(fragment, this.presenterProvider.get());
    }

    /**
     * Writes the fragment's field directly rather than through a setter, so the field must stay
     * accessible from this package.
     */
    public static void injectPresenter(MyStatisticsFragment fragment, MyStatisticsPresenter presenter) {
        fragment.statisticsPresenter = presenter;
    }
}
