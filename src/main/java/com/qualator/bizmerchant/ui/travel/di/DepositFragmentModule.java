/*
 * Holds the DepositFragment passed to its constructor, and each providePresenter call builds a new
 * DepositPresenter around that same fragment for Dagger to supply.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.order.fragment.DepositFragment;
import com.qualator.bizmerchant.ui.travel.presenter.DepositPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DepositFragmentModule {

    public DepositFragmentModule(DepositFragment fragment) {
        this.fragment = fragment;
    }


    private DepositFragment fragment;


    @Provides
    DepositPresenter providePresenter(){
        return new DepositPresenter(fragment);
    }
}
