/*
 * Supplies DayFormActivityPresenter to Dagger by delegating to DayFormActivityModule, either
 * through get on an instance or through the static create.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.DayFormActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayFormActivityModuleFactory implements Factory<DayFormActivityPresenter> {
    /**
     * Set once, so every get uses this one module and its activity.
     */
    private final DayFormActivityModule module;

    public DayFormActivityModuleFactory(DayFormActivityModule module) {
        this.module = module;
    }

    @Override
    public DayFormActivityPresenter get() {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so a null is never injected through get.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static DayFormActivityPresenter create(DayFormActivityModule module) {
        return module.providePresenter();
    }
}
