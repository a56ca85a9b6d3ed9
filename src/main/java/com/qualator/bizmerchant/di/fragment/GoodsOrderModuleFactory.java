/*
 * Dagger factory around GoodsOrderModule. Each get() builds a new GoodsOrderPresenter through the
 * module, and a null result fails at once with a NullPointerException instead of being injected.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.GoodsOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsOrderModuleFactory implements Factory<GoodsOrderPresenter> {
    private final GoodsOrderModule module;

    public GoodsOrderModuleFactory(GoodsOrderModule module) {
        this.module = module;
    }

    @Override
    public GoodsOrderPresenter get() {
        // The NullPointerException is raised here, at provision time, rather than later when the
        // fragment first uses the field.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static GoodsOrderPresenter create(GoodsOrderModule module) {
        return module.providePresenter();
    }
}
