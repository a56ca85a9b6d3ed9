/*
 * Adapts ResetPwdModule to Dagger's Factory interface; get() null-checks the module's presenter,
 * while the static create returns it unchecked.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ResetPwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPwdModuleFactory implements Factory<ResetPwdPresenter> {
    private final ResetPwdModule module;

    public ResetPwdModuleFactory(ResetPwdModule module) {
        this.module = module;
    }

    @Override
    public ResetPwdPresenter get() {
        // No caching: each call makes a fresh ResetPwdPresenter around the module's activity.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static ResetPwdPresenter create(ResetPwdModule module) {
        return module.providePresenter();
    }
}
