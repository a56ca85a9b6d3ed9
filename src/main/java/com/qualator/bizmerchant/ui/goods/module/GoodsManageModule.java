/*
 * Holds a GoodsManageActivity given to its constructor and provides GoodsManagePresenter instances
 * built from it. Each call constructs a new presenter, and every one of them wraps the same
 * activity.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;
import com.qualator.bizmerchant.ui.goods.presenter.GoodsManagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsManageModule {

    private GoodsManageActivity activity;

    public GoodsManageModule(GoodsManageActivity activity) {
        this.activity = activity;
    }

    @Provides
    GoodsManagePresenter provideGoodsManagePresenter() {
        return new GoodsManagePresenter(activity);
    }

}
