/*
 * Dagger factory for the business statistics presenter. get() asks the module for a new presenter
 * on every call and throws a NullPointerException with the quoted message if the module returns
 * null. create() is the static route without that check.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.BusinessStatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessStatisticsModuleFactory implements Factory<BusinessStatisticsPresenter> {
    private final BusinessStatisticsModule module;

    public BusinessStatisticsModuleFactory(BusinessStatisticsModule module) {
        this.module = module;
    }

    @Override
    public BusinessStatisticsPresenter get() {
        // The module method is not scoped, so two get() calls give two different presenters.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static BusinessStatisticsPresenter create(BusinessStatisticsModule module) {
        return module.providePresenter();
    }
}
