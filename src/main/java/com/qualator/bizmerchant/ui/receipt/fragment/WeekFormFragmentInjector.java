/*
 * Sets weekFormPresenter from outside the instance, which relies on the field being
 * package-private; making the field private would break this class.
 */
package com.qualator.bizmerchant.ui.receipt.fragment;

import com.qualator.bizmerchant.ui.receipt.presenter.WeekFormPresenter;

/**
 * Fills WeekFormFragment's weekFormPresenter; ui.receipt.di.DaggerWeekFormComponent calls it on inject.
 */
public final class WeekFormFragmentInjector {

    private WeekFormFragmentInjector() {
    }

    public static void injectPresenter(WeekFormFragment fragment, WeekFormPresenter presenter) {
        fragment.weekFormPresenter = presenter;
    }
}
