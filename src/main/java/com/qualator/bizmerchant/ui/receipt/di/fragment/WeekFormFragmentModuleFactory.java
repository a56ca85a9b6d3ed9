/*
 * Turns WeekFormFragmentModule into a Factory of WeekFormPresenter; the module builds a new
 * presenter per call, so each get() returns a distinct instance tied to the module's fragment.
 */
package com.qualator.bizmerchant.ui.receipt.di.fragment;

import com.qualator.bizmerchant.ui.receipt.presenter.WeekFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekFormFragmentModuleFactory implements Factory<WeekFormPresenter> {
    private final WeekFormFragmentModule module;

    public WeekFormFragmentModuleFactory(WeekFormFragmentModule module) {
        this.module = module;
    }

    @Override
    public WeekFormPresenter get() {
        // Throws with the message below instead of handing null to the injection site.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static WeekFormPresenter create(WeekFormFragmentModule module) {
        return module.providePresenter();
    }
}
