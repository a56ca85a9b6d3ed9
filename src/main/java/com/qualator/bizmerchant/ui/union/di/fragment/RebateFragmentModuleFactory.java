/*
 * Dagger factory producing RebatePresenter from the held RebateFragmentModule. Both entry points
 * call providePresenter afresh, so no presenter is reused.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RebateFragmentModuleFactory implements Factory<RebatePresenter> {
    private final RebateFragmentModule module;

    public RebateFragmentModuleFactory(RebateFragmentModule module) {
        this.module = module;
    }

    @Override
    public RebatePresenter get() {
        // Null from the module triggers a NullPointerException with the given message.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static RebatePresenter create(RebateFragmentModule module) {
        return module.providePresenter();
    }
}
