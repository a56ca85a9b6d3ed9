/*
 * Builds AllOrderPresenter instances through an AllOrderModule: get delegates to create, and
 * create calls provideAllOrder, then throws if it got null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.AllOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllOrderModuleFactory implements Factory<AllOrderPresenter> {
    private AllOrderModule module;

    public AllOrderModuleFactory(AllOrderModule module) {
        this.module = module;
    }

    @Override
    public AllOrderPresenter get() {
        return create();
    }



    public AllOrderPresenter create() {
        AllOrderPresenter provided = module.provideAllOrder();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unlike create, this static helper passes back whatever provideAllOrder returns, null
     * included.
     */
    public static AllOrderPresenter provideFor(AllOrderModule module) {
        return module.provideAllOrder();
    }


}
