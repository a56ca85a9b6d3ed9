/*
 * Dagger module that supplies WeekFormPresenter with the fragment given to this module.
 */
package com.qualator.bizmerchant.ui.receipt.di.fragment;

import com.qualator.bizmerchant.ui.receipt.fragment.WeekFormFragment;
import com.qualator.bizmerchant.ui.receipt.presenter.WeekFormPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WeekFormFragmentModule {
    private WeekFormFragment fragment;

    public WeekFormFragmentModule(WeekFormFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No scope, so each injection constructs a fresh presenter.
     */
    @Provides
    WeekFormPresenter providePresenter() {
        return new WeekFormPresenter(fragment);
    }
}
