/*
 * Dagger factory that supplies MyStatisticsPresenter through the MyStatisticsFragmentModule given
 * at construction. No instance is cached, so each get returns a presenter newly made for that
 * module's fragment.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.MyStatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStatisticsFragmentModuleFactory implements Factory<MyStatisticsPresenter> {
    private final MyStatisticsFragmentModule module;

    public MyStatisticsFragmentModuleFactory(MyStatisticsFragmentModule module) {
        this.module = module;
    }

    @Override
    public MyStatisticsPresenter get() {
        // The dagger Preconditions check throws NullPointerException with this message when the
        // module yields null.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static MyStatisticsPresenter create(MyStatisticsFragmentModule module) {
        return module.providePresenter();
    }
}
