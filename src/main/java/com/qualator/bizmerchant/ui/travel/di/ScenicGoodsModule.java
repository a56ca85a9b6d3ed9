/*
 * Dagger module holding one EditScenicGoodsActivity, passed in at construction, which it uses as
 * the view of every EditScenicGoodsPresenter it provides.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivity;
import com.qualator.bizmerchant.ui.travel.presenter.EditScenicGoodsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScenicGoodsModule {
    private EditScenicGoodsActivity activity;

    public ScenicGoodsModule(EditScenicGoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter per call; every presenter it returns shares the same activity.
     */
    @Provides
    EditScenicGoodsPresenter provideEditScenicGoodsPresenter() {
        return new EditScenicGoodsPresenter(activity);
    }
}
