/*
 * Writes the presenter straight into the package-private field with no check, so a null presenter
 * passed in is stored as it is.
 */
package com.qualator.bizmerchant.ui.receipt.fragment;

import com.qualator.bizmerchant.ui.receipt.presenter.MonthFormPresenter;

/**
 * Fills MonthFormFragment's monthFormPresenter; ui.receipt.di.DaggerMonthFormComponent calls it on inject.
 */
public final class MonthFormFragmentInjector {

    private MonthFormFragmentInjector() {
    }

    public static void injectPresenter(MonthFormFragment fragment, MonthFormPresenter presenter) {
        fragment.monthFormPresenter = presenter;
    }
}
