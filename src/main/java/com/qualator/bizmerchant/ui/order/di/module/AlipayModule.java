/*
 * Dagger module that stores the AlipayActivity given at construction and hands it to every
 * AlipayPresenter it provides.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.activity.AlipayActivity;
import com.qualator.bizmerchant.ui.order.presenter.AlipayPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AlipayModule {
    private AlipayActivity activity;
    public AlipayModule(AlipayActivity activity) {
        this.activity = activity;
    }

    @Provides
    AlipayPresenter provideAlipay() {
        return new AlipayPresenter(activity);
    }
}
