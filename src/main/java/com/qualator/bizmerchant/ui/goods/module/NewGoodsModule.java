/*
 * Keeps the NewGoodsActivity given to its constructor and supplies a NewGoodsPresenter built
 * around it. Each call creates a separate presenter that shares that same activity.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.activity.NewGoodsActivity;
import com.qualator.bizmerchant.ui.goods.presenter.NewGoodsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NewGoodsModule {

    private NewGoodsActivity activity;

    public NewGoodsModule(NewGoodsActivity activity) {
        this.activity = activity;
    }

    @Provides
    NewGoodsPresenter provideNewGoodsPresenter() {
        return new NewGoodsPresenter(activity);
    }

}
