/*
 * Declares the Dagger component that takes EditGoodsModule and injects an EditGoodsActivity's
 * dependencies through its single inject method.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.EditGoodsActivity;
import com.qualator.bizmerchant.ui.goods.module.EditGoodsModule;

import dagger.Component;

@Component(modules = EditGoodsModule.class)
public interface EditGoodsComponent {

    void inject(EditGoodsActivity activity);
}
