/*
 * Keeps the EditGoodsActivity passed in at construction and supplies an EditGoodsPresenter built
 * around it. Every provide call creates a new presenter for that same activity.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.activity.EditGoodsActivity;
import com.qualator.bizmerchant.ui.goods.presenter.EditGoodsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class EditGoodsModule {

    private EditGoodsActivity activity;

    public EditGoodsModule(EditGoodsActivity activity) {
        this.activity = activity;
    }

    @Provides
    EditGoodsPresenter provideEditGoodsPresenter() {
        return new EditGoodsPresenter(activity);
    }

}
