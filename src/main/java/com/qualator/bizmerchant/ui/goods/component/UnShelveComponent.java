/*
 * Declares the Dagger component, built from UnShelveModule, that injects an UnShelveActivity's
 * dependencies.
 */
package com.qualator.bizmerchant.ui.goods.component;

import com.qualator.bizmerchant.ui.goods.activity.UnShelveActivity;
import com.qualator.bizmerchant.ui.goods.module.UnShelveModule;

import dagger.Component;

@Component(modules = UnShelveModule.class)
public interface UnShelveComponent {
    void inject(UnShelveActivity activity);
}
