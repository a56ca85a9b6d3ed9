/*
 * Dagger component contract over GoodsOrderModule, implemented by GoodsOrderFragmentComponentImpl;
 * inject sets a GoodsOrderFragment's module-provided field.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.GoodsOrderModule;
import com.qualator.bizmerchant.ui.fragment.GoodsOrderFragment;

import dagger.Component;

/**
 * Fills GoodsOrderFragment's presenter from GoodsOrderModule.
 */
@Component(modules = GoodsOrderModule.class)
public interface GoodsOrderFragmentComponent {
    void inject(GoodsOrderFragment fragment);
}
