/*
 * Dagger factory supplying UnionListPresenter through the held UnionListFragmentModule. Instance
 * get and static create both call providePresenter, which builds a new presenter each time.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.UnionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionListFragmentModuleFactory implements Factory<UnionListPresenter> {
    private final UnionListFragmentModule module;

    public UnionListFragmentModuleFactory(UnionListFragmentModule module) {
        this.module = module;
    }

    @Override
    public UnionListPresenter get() {
        // Throws NullPointerException with this message when the module gives null.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static UnionListPresenter create(UnionListFragmentModule module) {
        return module.providePresenter();
    }
}
