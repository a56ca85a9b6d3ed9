/*
 * Dagger module that keeps one MerchantUnionActivity and uses it to build MerchantUnionPresenter
 * objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.presenter.MerchantUnionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantUnionActivityModule {
    private MerchantUnionActivity activity;

    public MerchantUnionActivityModule(MerchantUnionActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity exactly as given.
     */
    @Provides
    MerchantUnionPresenter providePresenter() {
        return new MerchantUnionPresenter(activity);
    }
}
