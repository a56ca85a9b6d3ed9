/*
 * Adapts PutCouponModule to Dagger's Factory interface; get() null-checks the module's presenter,
 * while the static create returns it unchecked.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.PutCouponPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PutCouponModuleFactory implements Factory<PutCouponPresenter> {
    private final PutCouponModule module;

    public PutCouponModuleFactory(PutCouponModule module) {
        this.module = module;
    }

    @Override
    public PutCouponPresenter get() {
        // A null result makes checkNotNull throw a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static PutCouponPresenter create(PutCouponModule module) {
        return module.providePresenter();
    }
}
