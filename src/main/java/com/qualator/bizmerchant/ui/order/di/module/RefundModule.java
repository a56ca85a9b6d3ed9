/*
 * Dagger module that stores the RefundFragment it is built with and passes it to each new
 * RefundPresenter it provides.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.fragment.RefundFragment;
import com.qualator.bizmerchant.ui.order.presenter.RefundPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundModule {
    private RefundFragment fragment;
    public RefundModule(RefundFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    RefundPresenter provideRefund() {
        return new RefundPresenter(fragment);
    }
}
