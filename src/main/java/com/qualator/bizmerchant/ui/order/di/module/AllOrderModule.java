/*
 * Dagger module that holds the _AllOrderFragment it was built with and supplies a new
 * AllOrderPresenter wired to that fragment per request.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.fragment._AllOrderFragment;
import com.qualator.bizmerchant.ui.order.presenter.AllOrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AllOrderModule {
    private _AllOrderFragment fragment;
    public AllOrderModule(_AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    AllOrderPresenter provideAllOrder() {
        return new AllOrderPresenter(fragment);
    }

}
