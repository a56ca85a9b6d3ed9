/*
 * Declares a Dagger component whose inject method fills an EditScenicGoodsActivity's injected
 * members using bindings from ScenicGoodsModule.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivity;
import com.qualator.bizmerchant.ui.travel.di.ScenicGoodsModule;

import dagger.Component;

@Component(modules = ScenicGoodsModule.class)
public interface EditScenicGoodsActivityComponent {
  void inject(EditScenicGoodsActivity scenicGoodsActivity);
}
