/*
 * Exposes ShopInformationModule's provider as a Dagger Factory, so a component can either hold
 * this object and call get() or call the static create() with the module.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ShopInformationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopInformationModuleFactory implements Factory<ShopInformationPresenter> {
    private final ShopInformationModule module;

    public ShopInformationModuleFactory(ShopInformationModule module) {
        this.module = module;
    }

    @Override
    public ShopInformationPresenter get() {
        // A fresh ShopInformationPresenter comes back on each call; a null one throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static ShopInformationPresenter create(ShopInformationModule module) {
        return module.providePresenter();
    }
}
