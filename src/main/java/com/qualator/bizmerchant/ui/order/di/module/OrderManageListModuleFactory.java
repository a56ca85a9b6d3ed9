/*
 * Adapts an OrderManageListModule to a presenter factory: get delegates to create, which calls
 * provideOrderManageList and throws a NullPointerException with a message if the module hands back
 * null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.OrderManageListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderManageListModuleFactory implements Factory<OrderManageListPresenter> {
    private OrderManageListModule module;

    public OrderManageListModuleFactory(OrderManageListModule module) {
        this.module = module;
    }

    @Override
    public OrderManageListPresenter get() {
        return create();
    }

    public OrderManageListPresenter create() {
        OrderManageListPresenter provided = module.provideOrderManageList();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module's provider directly and returns its value unchecked, null included.
     */
    public static OrderManageListPresenter provideFor(OrderManageListModule module) {
        return module.provideOrderManageList();
    }

}
