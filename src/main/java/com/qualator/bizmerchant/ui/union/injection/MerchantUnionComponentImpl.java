/*
 * Builds the MerchantUnionComponent from one MerchantUnionActivityModule and uses it to set a
 * MerchantUnionActivity's presenter. Construction runs only through builder(), setModule and
 * build, since both constructors are private. On each inject the module goes to
 * MerchantUnionActivityFactory.create, and the checked result goes to
 * MerchantUnionActivityMembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivity;

import dagger.internal.Preconditions;

public final class MerchantUnionComponentImpl implements MerchantUnionComponent {

    /**
     * Set once from the builder, then read on every inject.
     */
    private com.qualator.bizmerchant.ui.union.di.activity.MerchantUnionActivityModule module;

    public static Builder builder() {
        return new Builder();
    }

    private MerchantUnionComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(MerchantUnionActivity merchantUnionActivity) {
        this.injectMerchantUnionActivity(merchantUnionActivity);
    }

    /**
     * The presenter is requested from the factory each time and must be non-null, or checkNotNull
     * throws with the quoted message.
     */
    private MerchantUnionActivity injectMerchantUnionActivity(MerchantUnionActivity instance) {
        com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivityMembersInjector
                .setPresenter(
                        instance,
                        Preconditions.checkNotNull(
                                com.qualator.bizmerchant.ui.union.di.activity.MerchantUnionActivityFactory.create(
                                        module),
                                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class Builder {
        private com.qualator.bizmerchant.ui.union.di.activity.MerchantUnionActivityModule module;

        private Builder() {
        }

        public MerchantUnionComponent build() {
            // A missing module is reported by its canonical class name, so setModule must precede
            // build.
            if (module == null) {
                throw new IllegalStateException(
                        com.qualator.bizmerchant.ui.union.di.activity.MerchantUnionActivityModule.class
                                .getCanonicalName() + " must be set");
            }
            return new MerchantUnionComponentImpl(this);
        }

        public Builder setModule(
                com.qualator.bizmerchant.ui.union.di.activity.MerchantUnionActivityModule merchantUnionActivityModule) {
            // A null module is refused here with a NullPointerException from checkNotNull.
            this.module = Preconditions.checkNotNull(merchantUnionActivityModule);
            return this;
        }
    }
}
