/*
 * Supplies CancelledOrderPresenter objects from a CancelledOrderModule; get calls create, which
 * asks the module's provideCancelledOrder for a presenter and throws a NullPointerException with a
 * message when that is null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.CancelledOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelledOrderModuleFactory implements Factory<CancelledOrderPresenter> {
    private CancelledOrderModule module;

    public CancelledOrderModuleFactory(CancelledOrderModule module) {
        this.module = module;
    }

    @Override
    public CancelledOrderPresenter get() {
        return create();
    }

    public CancelledOrderPresenter create() {
        CancelledOrderPresenter provided = module.provideCancelledOrder();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut that calls the module directly and does not check the result for null.
     */
    public static CancelledOrderPresenter provideFor(CancelledOrderModule module) {
        return module.provideCancelledOrder();
    }

}
