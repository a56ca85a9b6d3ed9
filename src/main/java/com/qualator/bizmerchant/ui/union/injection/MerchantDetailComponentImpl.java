/*
 * Implements MerchantDetailComponent by holding one MerchantDetailActivityModule and using it to
 * give a MerchantDetailActivity its presenter. A caller gets a Builder from builder(), must call
 * setModule, then build. Each inject asks MerchantDetailActivityFactory for a presenter from the
 * stored module and hands the non-null result to
 * MerchantDetailActivityMembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;

import dagger.internal.Preconditions;

public final class MerchantDetailComponentImpl implements MerchantDetailComponent {

    /**
     * This is copied from the builder in initialize and read on every inject, so all injections
     * use the same module.
     */
    private com.qualator.bizmerchant.ui.union.di.activity.MerchantDetailActivityModule module;

    public static Builder builder() {
        return new Builder();
    }

    private MerchantDetailComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(MerchantDetailActivity merchantDetailActivity) {
        this.injectMerchantDetailActivity(merchantDetailActivity);
    }

    /**
     * The factory is called on every inject. A null result fails checkNotNull with the given
     * message before setPresenter runs.
     */
    private MerchantDetailActivity injectMerchantDetailActivity(MerchantDetailActivity instance) {
        com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivityMembersInjector
                .setPresenter(
                        instance,
                        Preconditions.checkNotNull(
                                com.qualator.bizmerchant.ui.union.di.activity.MerchantDetailActivityFactory.create(
                                        module),
                                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class Builder {
        /**
         * This stays null until setModule is called, and build refuses to proceed without it.
         */
        private com.qualator.bizmerchant.ui.union.di.activity.MerchantDetailActivityModule module;

        private Builder() {
        }

        public MerchantDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        com.qualator.bizmerchant.ui.union.di.activity.MerchantDetailActivityModule.class
                                .getCanonicalName() + " must be set");
            }
            return new com.qualator.bizmerchant.ui.union.injection.MerchantDetailComponentImpl(
                    this);
        }

        public Builder setModule(
                com.qualator.bizmerchant.ui.union.di.activity.MerchantDetailActivityModule
                        merchantDetailActivityModule) {
            // checkNotNull rejects a null argument here, so build's own check fires only when
            // setModule was never called.
            this.module = Preconditions.checkNotNull(merchantDetailActivityModule);
            return this;
        }
    }
}
