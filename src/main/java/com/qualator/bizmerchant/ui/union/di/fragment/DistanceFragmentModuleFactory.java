/*
 * Produces DistancePresenter objects from a DistanceFragmentModule, either through an instance
 * whose get checks the result for null or through the static create, which returns
 * providePresenter's result unchecked.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.DistancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistanceFragmentModuleFactory implements Factory<DistancePresenter> {
    private final DistanceFragmentModule module;

    /**
     * The module is stored without a null check, so a null module only fails once get is called.
     */
    public DistanceFragmentModuleFactory(DistanceFragmentModule module) {
        this.module = module;
    }

    @Override
    public DistancePresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static DistancePresenter create(DistanceFragmentModule module) {
        return module.providePresenter();
    }
}
