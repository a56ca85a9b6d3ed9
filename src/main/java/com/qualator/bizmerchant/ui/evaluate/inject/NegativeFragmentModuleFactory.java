/*
 * Dagger factory that serves NegativePresenter instances from a NegativeFragmentModule. get()
 * routes through provideNegativePresenter, which checks the module's result, so a null presenter
 * throws NullPointerException with the fixed message instead of being injected.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.presenter.NegativePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NegativeFragmentModuleFactory implements Factory<NegativePresenter> {
    private NegativeFragmentModule module;

    public NegativeFragmentModuleFactory(NegativeFragmentModule module) {
        this.module = module;
    }

    @Override
    public NegativePresenter get() {
        return provideNegativePresenter();
    }

    public NegativePresenter provideNegativePresenter() {
        return Preconditions.checkNotNull(module.provideNegativePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module's provides method directly, without the null check that get() applies.
     */
    public static NegativePresenter proxyProvideNegativePresenter(
        NegativeFragmentModule instance) {
        return instance.provideNegativePresenter();
    }
}
