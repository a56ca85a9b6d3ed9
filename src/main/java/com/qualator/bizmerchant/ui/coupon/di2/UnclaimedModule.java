/*
 * Dagger module that keeps one UnclaimedFragment and builds an UnclaimedPresenter bound to it each
 * time the graph asks for one.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.fragment.UnclaimedFragment;
import com.qualator.bizmerchant.ui.coupon.presenter.UnclaimedPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnclaimedModule {
    private UnclaimedFragment fragment;

    public UnclaimedModule(UnclaimedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * There is no scope, so each injection runs this method and gets a new presenter.
     */
    @Provides
    UnclaimedPresenter provideUnclaimedPresenter() {
        return new UnclaimedPresenter(this.fragment);
    }
}
