/*
 * Adapts CenterMessageModule to Dagger's Factory interface; get() null-checks each presenter the
 * module builds, and the static create hands it back unchecked.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.CenterMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CenterMessageModuleFactory implements Factory<CenterMessagePresenter> {
    private final CenterMessageModule module;

    public CenterMessageModuleFactory(CenterMessageModule module) {
        this.module = module;
    }

    @Override
    public CenterMessagePresenter get() {
        // Every call builds a fresh presenter, since the module keeps no instance between calls.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static CenterMessagePresenter create(CenterMessageModule module) {
        return module.providePresenter();
    }
}
