/*
 * Declares a Dagger component built from AccountRecordActivityModule; its one inject call sets the
 * presenter on an AccountRecordActivity.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity;
import com.qualator.bizmerchant.ui.receipt.di.activity.AccountRecordActivityModule;

import dagger.Component;

/**
 * 流水记录
 */
@Component(modules = AccountRecordActivityModule.class)
public interface AccountRecordComponent {

    void inject(AccountRecordActivity accountRecordActivity);

}
