/*
 * Adapts CouponStatisticsModule to Dagger's Factory interface; get() null-checks the module's
 * presenter, while the static create returns whatever the module gives.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.CouponStatisticsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponStatisticsModuleFactory implements Factory<CouponStatisticsPresenter> {
    private final CouponStatisticsModule module;

    public CouponStatisticsModuleFactory(CouponStatisticsModule module) {
        this.module = module;
    }

    @Override
    public CouponStatisticsPresenter get() {
        // Two calls yield two distinct presenters, both built around the activity the module was
        // created with.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static CouponStatisticsPresenter create(CouponStatisticsModule module) {
        return module.providePresenter();
    }
}
