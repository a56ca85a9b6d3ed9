/*
 * Dagger factory producing PeerPresenter from the held PeerFragmentModule. Instance get and static
 * create both delegate to providePresenter and keep no result.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.PeerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeerFragmentModuleFactory implements Factory<PeerPresenter> {
    private final PeerFragmentModule module;

    public PeerFragmentModuleFactory(PeerFragmentModule module) {
        this.module = module;
    }

    @Override
    public PeerPresenter get() {
        // Throws NullPointerException with this message if the module hands back null.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static PeerPresenter create(PeerFragmentModule module) {
        return module.providePresenter();
    }
}
