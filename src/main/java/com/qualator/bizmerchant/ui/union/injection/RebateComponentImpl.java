/*
 * Implements RebateComponent with one RebateActivityModule that it uses to give a RebateActivity
 * its presenter. The Builder must receive the module through setModule before build, which
 * otherwise throws. inject calls RebateActivityFactory.create with the module and sets the
 * non-null result through RebateActivityMembersInjector.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.RebateActivity;

import dagger.internal.Preconditions;

public final class RebateComponentImpl implements RebateComponent {

    /**
     * Taken from the builder at construction and reused by every inject.
     */
    private com.qualator.bizmerchant.ui.union.di.activity.RebateActivityModule module;

    public static Builder builder() {
        return new Builder();
    }

    private RebateComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(RebateActivity rebateActivity) {
        this.injectRebateActivity(rebateActivity);
    }

    /**
     * The factory is invoked on every inject, and a null result stops with the quoted message.
     */
    private RebateActivity injectRebateActivity(RebateActivity instance) {
        com.qualator.bizmerchant.ui.union.activity.RebateActivityMembersInjector
                .setPresenter(
                        instance,
                        Preconditions.checkNotNull(
                                com.qualator.bizmerchant.ui.union.di.activity.RebateActivityFactory.create(
                                        module),
                                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class Builder {
        /**
         * Starts null; build throws while it still is.
         */
        private com.qualator.bizmerchant.ui.union.di.activity.RebateActivityModule module;

        private Builder() {
        }

        public RebateComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        com.qualator.bizmerchant.ui.union.di.activity.RebateActivityModule.class
                                .getCanonicalName() + " must be set");
            }
            return new RebateComponentImpl(this);
        }

        public Builder setModule(
                com.qualator.bizmerchant.ui.union.di.activity.RebateActivityModule rebateActivityModule) {
            // checkNotNull rejects null at once, so only an omitted setModule reaches build's
            // check.
            this.module = Preconditions.checkNotNull(rebateActivityModule);
            return this;
        }
    }
}
