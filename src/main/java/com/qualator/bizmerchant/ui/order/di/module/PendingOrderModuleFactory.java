/*
 * Yields PendingOrderPresenter objects from a PendingOrderModule; get just calls create, which
 * runs providePendingOrder and throws with a message when the result is null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.PendingOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingOrderModuleFactory implements Factory<PendingOrderPresenter> {
    private PendingOrderModule module;

    public PendingOrderModuleFactory(PendingOrderModule module) {
        this.module = module;
    }

    @Override
    public PendingOrderPresenter get() {
        return create();
    }

    public PendingOrderPresenter create() {
        PendingOrderPresenter provided = module.providePendingOrder();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static access to the same provider method, minus create's null check.
     */
    public static PendingOrderPresenter provideFor(PendingOrderModule module) {
        return module.providePendingOrder();
    }

}
