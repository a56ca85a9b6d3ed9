/*
 * Keeps the EditGoodsActivity passed to its constructor; beyond what it inherits from BaseApi it
 * defines no requests or callbacks.
 */
package com.qualator.bizmerchant.ui.goods.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.ui.goods.activity.EditGoodsActivity;

public class EditGoodsPresenter extends BaseApi {
    private EditGoodsActivity activity;

    public EditGoodsPresenter(EditGoodsActivity activity) {
        this.activity = activity;
    }
}
