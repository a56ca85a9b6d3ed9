/*
 * Dagger component whose inject method fills a SendGoodsFragment's injected members from bindings
 * declared in SendGoodsModule.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.SendGoodsModule;
import com.qualator.bizmerchant.ui.order.fragment.SendGoodsFragment;

import dagger.Component;

@Component(modules = { SendGoodsModule.class })
public interface SendGoodsComponent {
    void inject(SendGoodsFragment o);
}
