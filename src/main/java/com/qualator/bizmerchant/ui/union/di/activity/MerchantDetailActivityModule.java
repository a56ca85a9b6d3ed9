/*
 * Dagger module that keeps one MerchantDetailActivity and uses it to build MerchantDetailPresenter
 * objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;
import com.qualator.bizmerchant.ui.union.presenter.MerchantDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantDetailActivityModule {
    private MerchantDetailActivity activity;

    public MerchantDetailActivityModule(MerchantDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity exactly as given to the
     * constructor.
     */
    @Provides
    MerchantDetailPresenter providePresenter() {
        return new MerchantDetailPresenter(activity);
    }
}
