/*
 * Wraps DayFormFragmentModule as a Factory of DayFormPresenter: get() asks the module for a
 * presenter on each call and rejects a null one, while create() hands back whatever the module
 * returns.
 */
package com.qualator.bizmerchant.ui.receipt.di.fragment;

import com.qualator.bizmerchant.ui.receipt.presenter.DayFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayFormFragmentModuleFactory implements Factory<DayFormPresenter> {
    private final DayFormFragmentModule module;

    public DayFormFragmentModuleFactory(DayFormFragmentModule module) {
        this.module = module;
    }

    @Override
    public DayFormPresenter get() {
        // A null from providePresenter throws here with this message instead of reaching the
        // caller.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static DayFormPresenter create(DayFormFragmentModule module) {
        return module.providePresenter();
    }
}
