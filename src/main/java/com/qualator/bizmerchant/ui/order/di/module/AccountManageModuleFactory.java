/*
 * Turns an AccountManageModule into AccountManagePresenter instances: get forwards to create,
 * which calls provideAccountManage and throws a NullPointerException with a message if the module
 * returns null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.AccountManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManageModuleFactory implements Factory<AccountManagePresenter> {
    private AccountManageModule module;

    public AccountManageModuleFactory(AccountManageModule module) {
        this.module = module;
    }

    @Override
    public AccountManagePresenter get() {
        return create();
    }

    public AccountManagePresenter create() {
        AccountManagePresenter provided = module.provideAccountManage();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the same provider method, but without create's null check.
     */
    public static AccountManagePresenter provideFor(AccountManageModule module) {
        return module.provideAccountManage();
    }

}
