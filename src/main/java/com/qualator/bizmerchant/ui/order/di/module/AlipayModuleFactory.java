/*
 * Produces AlipayPresenter objects from an AlipayModule; get simply defers to create, which runs
 * provideAlipay and fails fast on a null result.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.AlipayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlipayModuleFactory implements Factory<AlipayPresenter> {
    private AlipayModule module;

    public AlipayModuleFactory(AlipayModule module) {
        this.module = module;
    }

    @Override
    public AlipayPresenter get() {
        return create();
    }

    public AlipayPresenter create() {
        AlipayPresenter provided = module.provideAlipay();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the module's result as is, skipping the null check done in create.
     */
    public static AlipayPresenter provideFor(AlipayModule module) {
        return module.provideAlipay();
    }

}
