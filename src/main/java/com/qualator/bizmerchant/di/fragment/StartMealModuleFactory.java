/*
 * Wraps a StartMealModule as a Dagger Factory so the graph can ask it for a StartMealPresenter;
 * get() adds the non-null check that the static create() path leaves to its caller.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.StartMealPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartMealModuleFactory implements Factory<StartMealPresenter> {
    private final StartMealModule module;

    /**
     * A null module is accepted here and only fails once get() calls into it.
     */
    public StartMealModuleFactory(StartMealModule module) {
        this.module = module;
    }

    @Override
    public StartMealPresenter get() {
        // A null presenter from the module fails here with the message below instead of being
        // returned.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static StartMealPresenter create(StartMealModule module) {
        return module.providePresenter();
    }
}
