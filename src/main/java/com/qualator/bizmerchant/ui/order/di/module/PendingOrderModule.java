/*
 * Dagger module that keeps the PendingOrderFragment given at construction and hands it to every
 * PendingOrderPresenter it provides.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.fragment.PendingOrderFragment;
import com.qualator.bizmerchant.ui.order.presenter.PendingOrderPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PendingOrderModule {
    private PendingOrderFragment fragment;
    public PendingOrderModule(PendingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    PendingOrderPresenter providePendingOrder() {
        return new PendingOrderPresenter(fragment);
    }

}
