/*
 * Dagger module that keeps one UseFragment and builds a UsePresenter tied to it for each request
 * from the graph.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment;
import com.qualator.bizmerchant.ui.coupon.presenter.UsePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UseModule {
    private UseFragment fragment;

    public UseModule(UseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unscoped, so each injection gets its own instance.
     */
    @Provides
    UsePresenter provideUsePresenter() {
        return new UsePresenter(this.fragment);
    }
}
