/*
 * Dagger factory for OtherPresenter. It keeps one OtherFragmentModule and calls its
 * providePresenter on every get and on every static create call.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.OtherPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherFragmentModuleFactory implements Factory<OtherPresenter> {
    private final OtherFragmentModule module;

    public OtherFragmentModuleFactory(OtherFragmentModule module) {
        this.module = module;
    }

    @Override
    public OtherPresenter get() {
        // A null from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static OtherPresenter create(OtherFragmentModule module) {
        return module.providePresenter();
    }
}
