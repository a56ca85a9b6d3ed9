/*
 * Dagger module holding the RefundDetailActivity passed in at construction and giving it to each
 * RefundDetailPresenter its provider method builds.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity;
import com.qualator.bizmerchant.ui.order.presenter.RefundDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundDetailModule {
    private RefundDetailActivity activity;
    public RefundDetailModule(RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Provides
    RefundDetailPresenter provideRefundDetail() {
        return new RefundDetailPresenter(activity);
    }

}
