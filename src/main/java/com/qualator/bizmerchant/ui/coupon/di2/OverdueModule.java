/*
 * Dagger module that keeps one OverdueFragment and builds an OverduePresenter reporting to that
 * fragment whenever the graph needs one.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment;
import com.qualator.bizmerchant.ui.coupon.presenter.OverduePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OverdueModule {
    private OverdueFragment fragment;

    public OverdueModule(OverdueFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unscoped: every injection runs this method and gets a new presenter.
     */
    @Provides
    OverduePresenter provideOverduePresenter() {
        return new OverduePresenter(this.fragment);
    }
}
