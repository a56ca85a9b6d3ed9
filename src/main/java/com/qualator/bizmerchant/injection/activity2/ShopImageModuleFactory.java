/*
 * Adapts ShopImageModule to Dagger's Factory contract, with two paths to a ShopImagePresenter: the
 * instance get(), which null-checks, and the static create(), which does not.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ShopImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopImageModuleFactory implements Factory<ShopImagePresenter> {
    private final ShopImageModule module;

    public ShopImageModuleFactory(ShopImageModule module) {
        this.module = module;
    }

    @Override
    public ShopImagePresenter get() {
        // A null from the module throws NullPointerException here with the message below.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static ShopImagePresenter create(ShopImageModule module) {
        return module.providePresenter();
    }
}
