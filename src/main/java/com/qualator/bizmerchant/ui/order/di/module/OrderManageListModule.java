/*
 * Dagger module that stores the OrderManageListActivity from its constructor and supplies a fresh
 * OrderManageListPresenter bound to that activity on each call.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.activity.OrderManageListActivity;
import com.qualator.bizmerchant.ui.order.presenter.OrderManageListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderManageListModule {
    private OrderManageListActivity activity;
    public OrderManageListModule(OrderManageListActivity activity) {
        this.activity = activity;
    }

    @Provides
    OrderManageListPresenter provideOrderManageList() {
        return new OrderManageListPresenter(activity);
    }

}
