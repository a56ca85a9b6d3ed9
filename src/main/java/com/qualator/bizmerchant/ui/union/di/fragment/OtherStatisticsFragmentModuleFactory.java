/*
 * Dagger factory for OtherStatisticsPresenter backed by a single OtherStatisticsFragmentModule.
 * Because the module's method is unscoped, every get hands back a new presenter tied to the same
 * fragment.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.OtherStatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherStatisticsFragmentModuleFactory implements Factory<OtherStatisticsPresenter> {
    private final OtherStatisticsFragmentModule module;

    public OtherStatisticsFragmentModuleFactory(OtherStatisticsFragmentModule module) {
        this.module = module;
    }

    @Override
    public OtherStatisticsPresenter get() {
        // A null presenter from the module stops here with a NullPointerException carrying the
        // quoted text.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static OtherStatisticsPresenter create(OtherStatisticsFragmentModule module) {
        return module.providePresenter();
    }
}
