/*
 * Creates OrderBillPresenter instances via an OrderBillModule; get forwards to create, which
 * invokes provideOrderBill and throws if it yields null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.OrderBillPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBillModuleFactory implements Factory<OrderBillPresenter> {
    private OrderBillModule module;

    public OrderBillModuleFactory(OrderBillModule module) {
        this.module = module;
    }

    @Override
    public OrderBillPresenter get() {
        return create();
    }

    public OrderBillPresenter create() {
        OrderBillPresenter provided = module.provideOrderBill();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static variant returning the module's presenter without that null check.
     */
    public static OrderBillPresenter provideFor(OrderBillModule module) {
        return module.provideOrderBill();
    }

}
