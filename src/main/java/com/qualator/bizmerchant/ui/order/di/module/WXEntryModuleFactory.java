/*
 * Creates WXEntryPresenter instances through a WXEntryModule; get forwards to create, which calls
 * provideWXEntry and throws if it gets null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.WXEntryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXEntryModuleFactory implements Factory<WXEntryPresenter> {
    private WXEntryModule module;

    public WXEntryModuleFactory(WXEntryModule module) {
        this.module = module;
    }

    @Override
    public WXEntryPresenter get() {
        return create();
    }

    public WXEntryPresenter create() {
        WXEntryPresenter provided = module.provideWXEntry();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static variant that returns the module's presenter without checking for null.
     */
    public static WXEntryPresenter provideFor(WXEntryModule module) {
        return module.provideWXEntry();
    }

}
