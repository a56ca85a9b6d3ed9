/*
 * Declares the Dagger component, backed by NewGoodsModule, whose only method injects a
 * NewGoodsActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.NewGoodsActivity;
import com.qualator.bizmerchant.ui.goods.module.NewGoodsModule;

import dagger.Component;

@Component(modules = NewGoodsModule.class)
public interface NewGoodsComponent {

    void inject(NewGoodsActivity activity);
}
