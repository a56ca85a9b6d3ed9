/*
 * Produces RefundDetailPresenter instances from a RefundDetailModule: get delegates to create,
 * which calls provideRefundDetail and rejects a null presenter with a NullPointerException.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.RefundDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModuleFactory implements Factory<RefundDetailPresenter> {
    private RefundDetailModule module;

    public RefundDetailModuleFactory(RefundDetailModule module) {
        this.module = module;
    }

    @Override
    public RefundDetailPresenter get() {
        return create();
    }



    public RefundDetailPresenter create() {
        RefundDetailPresenter provided = module.provideRefundDetail();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns provideRefundDetail's result directly, without the null check done in create.
     */
    public static RefundDetailPresenter provideFor(RefundDetailModule module) {
        return module.provideRefundDetail();
    }


}
