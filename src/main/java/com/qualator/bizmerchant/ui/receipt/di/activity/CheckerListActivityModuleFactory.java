/*
 * Supplies CheckerListPresenter to Dagger by delegating to CheckerListActivityModule, either
 * through get on an instance or through the static create.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.CheckerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckerListActivityModuleFactory implements Factory<CheckerListPresenter> {
    /**
     * Set once, so every get uses this one module and its activity.
     */
    private final CheckerListActivityModule module;

    public CheckerListActivityModuleFactory(CheckerListActivityModule module) {
        this.module = module;
    }

    @Override
    public CheckerListPresenter get() {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so a null is never injected through get.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static CheckerListPresenter create(CheckerListActivityModule module) {
        return module.providePresenter();
    }
}
