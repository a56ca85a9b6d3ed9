/*
 * Dagger factory that yields SendApplyPresenter from the held SendApplyFragmentModule. get and the
 * static create both delegate to providePresenter without caching anything.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.SendApplyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendApplyFragmentModuleFactory implements Factory<SendApplyPresenter> {
    private final SendApplyFragmentModule module;

    public SendApplyFragmentModuleFactory(SendApplyFragmentModule module) {
        this.module = module;
    }

    @Override
    public SendApplyPresenter get() {
        // If the module returned null, this throws NullPointerException carrying the quoted
        // message.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static SendApplyPresenter create(SendApplyFragmentModule module) {
        return module.providePresenter();
    }
}
