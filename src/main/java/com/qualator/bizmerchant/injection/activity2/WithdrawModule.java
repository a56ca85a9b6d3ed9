/*
 * Gives Dagger a WithdrawPresenter bound to the WithdrawActivity passed in, so the activity must
 * build this module before it is injected.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.WithdrawPresenter;
import com.qualator.bizmerchant.ui.center.activity.WithdrawActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawModule {
    private WithdrawActivity activity;

    public WithdrawModule(WithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * Unscoped, so each request builds a new presenter.
     */
    @Provides
    WithdrawPresenter providePresenter() {
        return new WithdrawPresenter(activity);
    }
}
