/*
 * Implements MyMerchantUnionComponent around a single MyMerchantUnionActivityModule, which it uses
 * to give each injected MyMerchantUnionActivity a presenter. The required order is builder(), then
 * setModule, then build, and build throws if no module was set. inject passes the module to
 * MyMerchantUnionActivityFactory.create and stores the non-null result through
 * MyMerchantUnionActivityMembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.MyMerchantUnionActivity;

import dagger.internal.Preconditions;

public final class MyMerchantUnionComponentImpl implements MyMerchantUnionComponent {

    /**
     * This holds the builder's module for the component's lifetime, and every inject call reads
     * it.
     */
    private com.qualator.bizmerchant.ui.union.di.activity.MyMerchantUnionActivityModule module;

    public static Builder builder() {
        return new Builder();
    }

    private MyMerchantUnionComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(MyMerchantUnionActivity myMerchantUnionActivity) {
        this.injectMyMerchantUnionActivity(myMerchantUnionActivity);
    }

    /**
     * The factory runs on every call; a null presenter fails the checkNotNull before the activity
     * is changed.
     */
    private MyMerchantUnionActivity injectMyMerchantUnionActivity(MyMerchantUnionActivity instance) {
        com.qualator.bizmerchant.ui.union.activity.MyMerchantUnionActivityMembersInjector
                .setPresenter(
                        instance,
                        Preconditions.checkNotNull(
                                com.qualator.bizmerchant.ui.union.di.activity.MyMerchantUnionActivityFactory.create(
                                        module),
                                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class Builder {
        /**
         * It stays null until setModule, and build checks this field.
         */
        private com.qualator.bizmerchant.ui.union.di.activity.MyMerchantUnionActivityModule module;

        private Builder() {
        }

        public MyMerchantUnionComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        com.qualator.bizmerchant.ui.union.di.activity.MyMerchantUnionActivityModule.class
                                .getCanonicalName() + " must be set");
            }
            return new MyMerchantUnionComponentImpl(this);
        }

        public Builder setModule(
                com.qualator.bizmerchant.ui.union.di.activity.MyMerchantUnionActivityModule myMerchantUnionActivityModule) {
            // Rejecting null here leaves build's check to catch only a setModule that was never
            // called.
            this.module = Preconditions.checkNotNull(myMerchantUnionActivityModule);
            return this;
        }
    }
}
