/*
 * Adapts PerfectInfoModule to Dagger's Factory interface; get() null-checks the module's
 * presenter, and the static create returns it without that check.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.PerfectInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInfoModuleFactory implements Factory<PerfectInfoPresenter> {
    private final PerfectInfoModule module;

    public PerfectInfoModuleFactory(PerfectInfoModule module) {
        this.module = module;
    }

    @Override
    public PerfectInfoPresenter get() {
        // Each call builds a new presenter, since the module creates one on every request.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static PerfectInfoPresenter create(PerfectInfoModule module) {
        return module.providePresenter();
    }
}
