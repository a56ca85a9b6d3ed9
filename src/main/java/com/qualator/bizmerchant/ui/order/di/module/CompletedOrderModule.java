/*
 * Dagger module keeping the CompletedOrderFragment it receives at construction and passing it into
 * every CompletedOrderPresenter that provideCompletedOrder creates.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.fragment.CompletedOrderFragment;
import com.qualator.bizmerchant.ui.order.presenter.CompletedOrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CompletedOrderModule {
    private CompletedOrderFragment fragment;
    public CompletedOrderModule(CompletedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    CompletedOrderPresenter provideCompletedOrder() {
        return new CompletedOrderPresenter(fragment);
    }
}
