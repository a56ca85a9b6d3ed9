/*
 * Dagger module building DayFormPresenter around the fragment passed to its constructor.
 */
package com.qualator.bizmerchant.ui.receipt.di.fragment;

import com.qualator.bizmerchant.ui.receipt.fragment.DayFormFragment;
import com.qualator.bizmerchant.ui.receipt.presenter.DayFormPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DayFormFragmentModule {
    private DayFormFragment fragment;

    public DayFormFragmentModule(DayFormFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unscoped, so every injection makes a new presenter for the same fragment.
     */
    @Provides
    DayFormPresenter providePresenter() {
        return new DayFormPresenter(fragment);
    }
}
