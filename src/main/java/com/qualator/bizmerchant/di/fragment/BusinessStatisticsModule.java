/*
 * Dagger module giving BusinessStatisticsPresenter, built around the fragment this module was
 * created with.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.BusinessStatisticsPresenter;
import com.qualator.bizmerchant.ui.fragment.BusinessSatisticsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class BusinessStatisticsModule {
    private BusinessSatisticsFragment fragment;

    public BusinessStatisticsModule(BusinessSatisticsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unscoped, so each injection calls this again and gets a new presenter.
     */
    @Provides
    BusinessStatisticsPresenter providePresenter() {
        return new BusinessStatisticsPresenter(fragment);
    }
}
