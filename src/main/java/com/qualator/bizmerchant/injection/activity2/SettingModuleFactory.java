/*
 * Wraps SettingModule as a Dagger Factory: get() asks the module for a presenter and rejects null,
 * while the static create() returns the module's result as is.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.SettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleFactory implements Factory<SettingPresenter> {
    private final SettingModule module;

    public SettingModuleFactory(SettingModule module) {
        this.module = module;
    }

    @Override
    public SettingPresenter get() {
        // Every get() call produces a separate SettingPresenter, because the module's provider is
        // unscoped.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static SettingPresenter create(SettingModule module) {
        return module.providePresenter();
    }
}
