/*
 * Dagger factory for RelieveUnionPresenter that holds one RelieveUnionFragmentModule. get and the
 * static create both build a new presenter through providePresenter on each call.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.RelieveUnionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelieveUnionFragmentModuleFactory implements Factory<RelieveUnionPresenter> {
    private final RelieveUnionFragmentModule module;

    public RelieveUnionFragmentModuleFactory(RelieveUnionFragmentModule module) {
        this.module = module;
    }

    @Override
    public RelieveUnionPresenter get() {
        // Rejects a null module result by throwing NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static RelieveUnionPresenter create(RelieveUnionFragmentModule module) {
        return module.providePresenter();
    }
}
