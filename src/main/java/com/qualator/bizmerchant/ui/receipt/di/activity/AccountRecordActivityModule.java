/*
 * Dagger module that hands a new AccountRecordPresenter the activity this module was built with,
 * so the presenter works against that screen.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity;
import com.qualator.bizmerchant.ui.receipt.presenter.activity.AccountRecordPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountRecordActivityModule {
    private AccountRecordActivity activity;

    public AccountRecordActivityModule(AccountRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each injection builds a fresh presenter.
     */
    @Provides
    AccountRecordPresenter providePresenter() {
        return new AccountRecordPresenter(activity);
    }
}
