/*
 * Adapts MonthFormFragmentModule to a Factory: every get() goes back to the module, which builds a
 * new MonthFormPresenter each time, so two calls never return the same presenter.
 */
package com.qualator.bizmerchant.ui.receipt.di.fragment;

import com.qualator.bizmerchant.ui.receipt.presenter.MonthFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthFormFragmentModuleFactory implements Factory<MonthFormPresenter> {
    private final MonthFormFragmentModule module;

    public MonthFormFragmentModuleFactory(MonthFormFragmentModule module) {
        this.module = module;
    }

    @Override
    public MonthFormPresenter get() {
        // Fails at once with this message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static MonthFormPresenter create(MonthFormFragmentModule module) {
        return module.providePresenter();
    }
}
