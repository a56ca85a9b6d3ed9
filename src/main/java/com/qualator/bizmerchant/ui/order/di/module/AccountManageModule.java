/*
 * Dagger module that keeps the AccountManageActivity it is constructed with and passes that same
 * activity into each AccountManagePresenter its unscoped provider method creates.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.ui.order.presenter.AccountManagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountManageModule {
    private AccountManageActivity activity;
    public AccountManageModule(AccountManageActivity activity) {
        this.activity = activity;
    }

    @Provides
    AccountManagePresenter provideAccountManage() {
        return new AccountManagePresenter(activity);
    }

}
