/*
 * Declares the one injection method for WithdrawActivity; WithdrawActivityComponentImpl implements
 * it and is obtained from its builder once module(...) is set.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.WithdrawModule;
import com.qualator.bizmerchant.ui.center.activity.WithdrawActivity;

import dagger.Component;

/**
 * Fills WithdrawActivity's presenter from WithdrawModule.
 */
@Component(modules = WithdrawModule.class)
public interface WithdrawActivityComponent {
    void inject(WithdrawActivity activity);
}
