/*
 * Declares the Dagger component, built from GoodsManageModule, whose only method injects a
 * GoodsManageActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;
import com.qualator.bizmerchant.ui.goods.module.GoodsManageModule;

import dagger.Component;

@Component(modules = GoodsManageModule.class)
public interface GoodsManageComponent {
    void inject(GoodsManageActivity activity);
}
