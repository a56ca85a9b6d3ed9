/*
 * Dagger factory for MyReceivePresenter built on the held MyReceiveFragmentModule. Each get asks
 * the module again, so repeated calls yield distinct presenters that all share the module's
 * fragment.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.presenter.MyReceivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReceiveFragmentModuleFactory implements Factory<MyReceivePresenter> {
    private final MyReceiveFragmentModule module;

    public MyReceiveFragmentModuleFactory(MyReceiveFragmentModule module) {
        this.module = module;
    }

    @Override
    public MyReceivePresenter get() {
        // A null result from the module becomes a NullPointerException carrying this text rather
        // than reaching the caller.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static MyReceivePresenter create(MyReceiveFragmentModule module) {
        return module.providePresenter();
    }
}
