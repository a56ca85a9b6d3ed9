/*
 * Implements PutCouponActivityInjector around a single PutCouponModule supplied through its
 * Builder; each inject takes a presenter from PutCouponModuleFactory.create and stores it on the
 * activity via PutCouponActivity_MembersInjector.injectPresenter. Call builder(), module(...),
 * build(), then inject.
 */
package com.qualator.bizmerchant.injection.component.activity;

import com.qualator.bizmerchant.injection.activity2.PutCouponModule;
import com.qualator.bizmerchant.injection.activity2.PutCouponModuleFactory;
import com.qualator.bizmerchant.ui.coupon.activity.PutCouponActivity;
import com.qualator.bizmerchant.ui.coupon.activity.PutCouponActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets PutCouponActivity's presenter from PutCouponModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class DaggerPutCouponActivityInjector implements PutCouponActivityInjector {
    /**
     * Copied from the Builder at construction; later changes to that Builder do not reach this
     * component.
     */
    private PutCouponModule module;

    private DaggerPutCouponActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PutCouponActivity activity) {
        // The null check sits here, so a null presenter throws NullPointerException before
        // injectPresenter is reached.
        PutCouponActivity_MembersInjector.injectPresenter(activity, Preconditions.checkNotNull(PutCouponModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private PutCouponModule module;

        private Builder() {
        }

        public PutCouponActivityInjector build() {
            // Makes a missing module a build-time IllegalStateException naming PutCouponModule.
            if (module == null) {
                throw new IllegalStateException(PutCouponModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPutCouponActivityInjector(this);
        }

        public Builder module(PutCouponModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
