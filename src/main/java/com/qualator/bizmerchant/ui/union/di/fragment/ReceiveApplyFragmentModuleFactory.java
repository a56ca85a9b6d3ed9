/*
 * Dagger factory for ReceiveApplyPresenter that wraps one ReceiveApplyFragmentModule. Every get
 * calls the module again and so returns a separate presenter for the module's fragment.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.ReceiveApplyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiveApplyFragmentModuleFactory implements Factory<ReceiveApplyPresenter> {
    private final ReceiveApplyFragmentModule module;

    public ReceiveApplyFragmentModuleFactory(ReceiveApplyFragmentModule module) {
        this.module = module;
    }

    @Override
    public ReceiveApplyPresenter get() {
        // Guards the result: the module returning null raises NullPointerException with this text.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static ReceiveApplyPresenter create(ReceiveApplyFragmentModule module) {
        return module.providePresenter();
    }
}
