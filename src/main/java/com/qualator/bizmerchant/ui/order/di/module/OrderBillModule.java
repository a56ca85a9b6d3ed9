/*
 * Dagger module that takes an OrderBillActivity from the statistics package and passes it to each
 * new OrderBillPresenter it provides.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;
import com.qualator.bizmerchant.ui.order.presenter.OrderBillPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderBillModule {
    private OrderBillActivity activity;
    public OrderBillModule(OrderBillActivity activity) {
        this.activity = activity;
    }

    @Provides
    OrderBillPresenter provideOrderBill() {
        return new OrderBillPresenter(activity);
    }

}
