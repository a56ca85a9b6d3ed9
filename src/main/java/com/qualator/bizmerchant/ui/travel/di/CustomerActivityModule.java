/*
 * Holds the CustomerActivity passed to its constructor, and each providePresenter call builds a
 * new CustomerPresenter around that same activity for Dagger to supply.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.activity.CustomerActivity;
import com.qualator.bizmerchant.ui.travel.presenter.CustomerPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerActivityModule {

    public CustomerActivityModule(CustomerActivity activity) {
        this.activity = activity;
    }


    private CustomerActivity activity;


    @Provides
    CustomerPresenter providePresenter(){
        return new CustomerPresenter(activity);
    }
}
