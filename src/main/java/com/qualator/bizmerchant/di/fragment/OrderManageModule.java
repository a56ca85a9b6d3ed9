/*
 * Hand-made Dagger module, built with the fragment. Its unscoped @Provides method makes a new
 * OrderManagePresenter each time the component asks for one.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.OrderManagePresenter;
import com.qualator.bizmerchant.ui.order.fragment.OrderManageFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Keeps the fragment; every presenter it provides is made around it.
 */
@Module
public class OrderManageModule {
    private OrderManageFragment fragment;

    public OrderManageModule(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public OrderManagePresenter provideOrderManagePresenter() {
        return new OrderManagePresenter(fragment);
    }
}
