/*
 * Turns one CouponStatisticsModule into a presenter for each CouponStatisticsActivity passed to
 * inject, through CouponStatisticsModuleFactory.create and the members injector's injectPresenter.
 * Callers must go builder(), then module(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.CouponStatisticsModule;
import com.qualator.bizmerchant.injection.activity2.CouponStatisticsModuleFactory;
import com.qualator.bizmerchant.ui.coupon.activity.CouponStatisticsActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponStatisticsActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets CouponStatisticsActivity's presenter from CouponStatisticsModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class CouponStatisticsActivityComponentImpl implements CouponStatisticsActivityComponent {
    /**
     * Never null, because the private constructor is reached only through build() after its null
     * check.
     */
    private CouponStatisticsModule module;

    private CouponStatisticsActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CouponStatisticsActivity activity) {
        // The presenter is checked before injectPresenter runs, so a null result throws and the
        // activity keeps its old field value.
        CouponStatisticsActivity_MembersInjector.injectPresenter(activity, Preconditions.checkNotNull(CouponStatisticsModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private CouponStatisticsModule module;

        private Builder() {
        }

        /**
         * Each call makes a new component sharing the same module object, so the builder can be
         * reused.
         */
        public CouponStatisticsActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(CouponStatisticsModule.class.getCanonicalName() + " must be set");
            }
            return new CouponStatisticsActivityComponentImpl(this);
        }

        public Builder module(CouponStatisticsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
