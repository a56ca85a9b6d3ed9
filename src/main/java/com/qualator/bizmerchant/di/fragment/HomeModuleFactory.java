/*
 * Dagger factory around HomeModule. get() calls the module's provider each time and rejects a null
 * result with a NullPointerException. The static create() does the same call without the check.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModuleFactory implements Factory<HomePresenter> {
    private final HomeModule module;

    public HomeModuleFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public HomePresenter get() {
        // Every call builds a new HomePresenter; nothing is cached here.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static HomePresenter create(HomeModule module) {
        return module.providePresenter();
    }
}
