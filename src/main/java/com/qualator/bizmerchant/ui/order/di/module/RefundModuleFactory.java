/*
 * Builds RefundPresenter objects via a RefundModule; get forwards to create, which calls
 * provideRefund and throws if that returns null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.RefundPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundModuleFactory implements Factory<RefundPresenter> {

    private RefundModule module;

    public RefundModuleFactory(RefundModule module) {
        this.module = module;
    }

    @Override
    public RefundPresenter get() {
        return create();
    }

    public RefundPresenter create() {
        RefundPresenter provided = module.provideRefund();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper that returns the module's presenter with no null check.
     */
    public static RefundPresenter provideFor(RefundModule module) {
        return module.provideRefund();
    }


}
