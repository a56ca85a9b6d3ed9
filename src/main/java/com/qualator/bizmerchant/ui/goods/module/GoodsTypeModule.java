/*
 * Keeps the GoodsTypeActivity it was constructed with and provides a GoodsTypePresenter wrapping
 * it. Each provide call builds a new presenter for that one activity.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.activity.GoodsTypeActivity;
import com.qualator.bizmerchant.ui.goods.presenter.GoodsTypePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsTypeModule {

    private GoodsTypeActivity activity;

    public GoodsTypeModule(GoodsTypeActivity activity) {
        this.activity = activity;
    }

    @Provides
    GoodsTypePresenter provideGoodsTypePresenter() {
        return new GoodsTypePresenter(activity);
    }

}
