/*
 * Turns one AfterSaleManageModule into a presenter for each AfterSaleManageActivity passed to
 * inject, through AfterSaleManageModuleFactory.create and the members injector's setter. Callers
 * must go builder(), then module(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.AfterSaleManageModule;
import com.qualator.bizmerchant.injection.activity2.AfterSaleManageModuleFactory;
import com.qualator.bizmerchant.ui.activity.AfterSaleManageActivity;
import com.qualator.bizmerchant.ui.activity.AfterSaleManageActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets AfterSaleManageActivity's presenter from AfterSaleManageModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class AfterSaleManageActivityComponentImpl implements AfterSaleManageActivityComponent {
    /**
     * Never null, because the private constructor is reached only through build() after its null
     * check.
     */
    private AfterSaleManageModule module;

    private AfterSaleManageActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AfterSaleManageActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity keeps its old field value.
        AfterSaleManageActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(AfterSaleManageModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private AfterSaleManageModule module;

        private Builder() {
        }

        /**
         * Each call makes a new component sharing the same module object; the builder can be
         * reused.
         */
        public AfterSaleManageActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(AfterSaleManageModule.class.getCanonicalName() + " must be set");
            }
            return new AfterSaleManageActivityComponentImpl(this);
        }

        public Builder module(AfterSaleManageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
