/*
 * Wraps FinishDemandModule as a Dagger Factory. get delegates to provideFinishDemandPresenter,
 * which asks the module and null-checks the answer, while the static create asks the module
 * directly. The module constructs a presenter every time, so each call yields a fresh one.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.FinishDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinishDemandPresenterFactory implements Factory<FinishDemandPresenter> {
    private FinishDemandModule module;

    public FinishDemandPresenterFactory(FinishDemandModule module) {
        this.module = module;
    }

    @Override
    public FinishDemandPresenter get() {
        return provideFinishDemandPresenter();
    }

    public FinishDemandPresenter provideFinishDemandPresenter() {
        // If the module ever returned null, this throws NullPointerException carrying the message
        // instead of handing null to the injected field.
        return Preconditions.checkNotNull(module.provideFinishDemandPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FinishDemandPresenter create(FinishDemandModule module) {
        return module.provideFinishDemandPresenter();
    }
}
