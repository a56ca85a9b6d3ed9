/*
 * Dagger module that keeps one UnPutFragment and builds an UnPutPresenter tied to it for each
 * request from the graph.
 */
package com.qualator.bizmerchant.ui.coupon.di2;

import com.qualator.bizmerchant.ui.coupon.fragment.UnPutFragment;
import com.qualator.bizmerchant.ui.coupon.presenter.UnPutPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnPutModule {
    private UnPutFragment fragment;

    public UnPutModule(UnPutFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unscoped, so each injection runs this method and gets a new instance.
     */
    @Provides
    UnPutPresenter provideUnPutPresenter() {
        return new UnPutPresenter(this.fragment);
    }
}
