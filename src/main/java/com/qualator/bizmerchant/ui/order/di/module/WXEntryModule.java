/*
 * Dagger module that takes the WXEntryActivity from the wxapi package and passes it into each
 * WXEntryPresenter it provides.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.wxapi.WXEntryActivity;
import com.qualator.bizmerchant.ui.order.presenter.WXEntryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WXEntryModule {
    private WXEntryActivity activity;
    public WXEntryModule(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Provides
    WXEntryPresenter provideWXEntry() {
        return new WXEntryPresenter(activity);
    }

}
