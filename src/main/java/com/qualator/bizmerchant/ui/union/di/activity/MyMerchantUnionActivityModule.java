/*
 * Dagger module that keeps one MyMerchantUnionActivity and uses it to build
 * MyMerchantUnionPresenter objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.MyMerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.presenter.MyMerchantUnionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyMerchantUnionActivityModule {
    private MyMerchantUnionActivity activity;

    public MyMerchantUnionActivityModule(MyMerchantUnionActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity exactly as given to the
     * constructor.
     */
    @Provides
    MyMerchantUnionPresenter providePresenter() {
        return new MyMerchantUnionPresenter(activity);
    }
}
