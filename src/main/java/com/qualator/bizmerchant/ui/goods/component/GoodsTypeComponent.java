/*
 * Declares the Dagger component that uses GoodsTypeModule to supply a GoodsTypeActivity's
 * dependencies through its inject method.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.GoodsTypeActivity;
import com.qualator.bizmerchant.ui.goods.module.GoodsTypeModule;

import dagger.Component;

@Component(modules = GoodsTypeModule.class)
public interface GoodsTypeComponent {

    void inject(GoodsTypeActivity activity);
}
