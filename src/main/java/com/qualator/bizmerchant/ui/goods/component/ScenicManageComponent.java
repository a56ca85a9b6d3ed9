/*
 * Declares the Dagger component that draws on ScenicManageModule to inject a
 * ScenicManageActivity's dependencies through its one method.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity;
import com.qualator.bizmerchant.ui.goods.module.ScenicManageModule;

import dagger.Component;

@Component(modules = ScenicManageModule.class)
public interface ScenicManageComponent {
    void inject(ScenicManageActivity activity);
}
