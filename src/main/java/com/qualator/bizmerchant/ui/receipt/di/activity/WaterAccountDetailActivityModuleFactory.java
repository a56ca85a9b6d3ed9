/*
 * Supplies WaterAccountDetailPresenter to Dagger by delegating to
 * WaterAccountDetailActivityModule, either through get on an instance or through the static
 * create.
 */
package com.qualator.bizmerchant.ui.receipt.di.activity;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.WaterAccountDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaterAccountDetailActivityModuleFactory implements Factory<WaterAccountDetailPresenter> {
    /**
     * Set once, so every get uses this one module and its activity.
     */
    private final WaterAccountDetailActivityModule module;

    public WaterAccountDetailActivityModuleFactory(WaterAccountDetailActivityModule module) {
        this.module = module;
    }

    @Override
    public WaterAccountDetailPresenter get() {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so a null is never injected through get.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static WaterAccountDetailPresenter create(WaterAccountDetailActivityModule module) {
        return module.providePresenter();
    }
}
