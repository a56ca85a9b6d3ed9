/*
 * The provider is public and unscoped, so each call, by Dagger or any other code, builds a
 * separate OrderDetailsPresenter; a null activity is stored as is and passed straight through.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.OrderDetailsPresenter;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Keeps the activity; every presenter it provides is made around it.
 */
@Module
public class OrderDetailsModule {
    private OrderDetailsActivity activity;

    public OrderDetailsModule(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Provides
    public OrderDetailsPresenter provideOrderDetailsPresenter() {
        return new OrderDetailsPresenter(activity);
    }
}
