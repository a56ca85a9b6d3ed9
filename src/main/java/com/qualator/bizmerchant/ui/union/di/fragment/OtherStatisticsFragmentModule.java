/*
 * Gives Dagger an OtherStatisticsPresenter built on the OtherStatisticsFragment held since this
 * module was constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.OtherStatisticsFragment;
import com.qualator.bizmerchant.ui.union.presenter.OtherStatisticsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherStatisticsFragmentModule {
    private OtherStatisticsFragment fragment;

    public OtherStatisticsFragmentModule(OtherStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    OtherStatisticsPresenter providePresenter() {
        // No scope is declared, so each request for the presenter builds a new one over this
        // module's fragment.
        return new OtherStatisticsPresenter(fragment);
    }
}
