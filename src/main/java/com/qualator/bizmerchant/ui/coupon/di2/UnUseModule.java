/*
 * Dagger module that keeps one UnUseFragment and builds an UnUsePresenter tied to that fragment
 * for each request from the graph.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.fragment.UnUseFragment;
import com.qualator.bizmerchant.ui.coupon.presenter.UnUsePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnUseModule {
    private UnUseFragment fragment;

    public UnUseModule(UnUseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unscoped, so every injection gets a new presenter.
     */
    @Provides
    UnUsePresenter provideUnUsePresenter() {
        return new UnUsePresenter(this.fragment);
    }
}
