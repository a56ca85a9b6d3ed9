/*
 * Dagger factory that turns HistoryFragmentModule into a source of HistoryPresenter. Both get and
 * the static create delegate to providePresenter, which builds a new presenter on every call.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.HistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFragmentModuleFactory implements Factory<HistoryPresenter> {
    private final HistoryFragmentModule module;

    public HistoryFragmentModuleFactory(HistoryFragmentModule module) {
        this.module = module;
    }

    @Override
    public HistoryPresenter get() {
        // Throws NullPointerException with this message if the module ever returns null instead of
        // a presenter.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static HistoryPresenter create(HistoryFragmentModule module) {
        return module.providePresenter();
    }
}
