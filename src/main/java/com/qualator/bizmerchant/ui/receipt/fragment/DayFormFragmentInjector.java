/*
 * Assigns the presenter field directly, which works only because both classes share this package
 * and the field is package-private.
 */
package com.qualator.bizmerchant.ui.receipt.fragment;

import com.qualator.bizmerchant.ui.receipt.presenter.DayFormPresenter;

/**
 * Fills DayFormFragment's dayFormPresenter; ui.receipt.di.DaggerDayFormComponent calls it on inject.
 */
public final class DayFormFragmentInjector {

    private DayFormFragmentInjector() {
    }

    public static void injectPresenter(DayFormFragment fragment, DayFormPresenter presenter) {
        fragment.dayFormPresenter = presenter;
    }
}
