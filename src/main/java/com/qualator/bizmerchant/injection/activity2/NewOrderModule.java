/*
 * The method is public and has no scope annotation, so any caller, Dagger or not, gets a new
 * NewOrderPresenter on each call; the activity is stored without a null check.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.NewOrderPresenter;
import com.qualator.bizmerchant.ui.order.activity.NewOrderActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Keeps the activity; every presenter it provides is made around it.
 */
@Module
public class NewOrderModule {
    private NewOrderActivity activity;

    public NewOrderModule(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Provides
    public NewOrderPresenter provideNewOrderPresenter() {
        return new NewOrderPresenter(activity);
    }
}
