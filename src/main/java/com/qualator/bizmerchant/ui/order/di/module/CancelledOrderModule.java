/*
 * Dagger module binding CancelledOrderPresenter: it keeps the CancelledOrderFragment passed to its
 * constructor and gives that same fragment to each presenter it creates.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.fragment.CancelledOrderFragment;
import com.qualator.bizmerchant.ui.order.presenter.CancelledOrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelledOrderModule {
    private CancelledOrderFragment fragment;
    public CancelledOrderModule(CancelledOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    CancelledOrderPresenter provideCancelledOrder() {
        return new CancelledOrderPresenter(fragment);
    }

}
