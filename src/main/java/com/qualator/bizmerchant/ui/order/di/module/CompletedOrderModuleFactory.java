/*
 * Wraps a CompletedOrderModule as a presenter factory: get routes to create, which calls
 * provideCompletedOrder and rejects a null presenter with a NullPointerException carrying an
 * explanatory message.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.CompletedOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompletedOrderModuleFactory implements Factory<CompletedOrderPresenter> {
    private CompletedOrderModule module;

    public CompletedOrderModuleFactory(CompletedOrderModule module) {
        this.module = module;
    }

    @Override
    public CompletedOrderPresenter get() {
        return create();
    }

    public CompletedOrderPresenter create() {
        CompletedOrderPresenter provided = module.provideCompletedOrder();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same provider call as create, reachable without an instance, but with no null check.
     */
    public static CompletedOrderPresenter provideFor(CompletedOrderModule module) {
        return module.provideCompletedOrder();
    }

}
