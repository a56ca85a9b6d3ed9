/*
 * Dagger module supplying BankCardPresenter built from the bank card activity.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.BankCardPresenter;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class BankCardModule {
    /**
     * Set once by the constructor and handed to each presenter this module provides.
     */
    private BankCardActivity activity;

    public BankCardModule(BankCardActivity activity) {
        this.activity = activity;
    }

    @Provides
    BankCardPresenter providePresenter() {
        return new BankCardPresenter(activity);
    }
}
