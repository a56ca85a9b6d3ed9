/*
 * Implements UnionInfoComponent around one UnionInfoActivityModule, using it to give each injected
 * UnionInfoActivity a presenter. The builder needs setModule before build, which otherwise throws
 * IllegalStateException. inject obtains the presenter from UnionInfoActivityFactory.create, checks
 * it is non-null and sets it through UnionInfoActivityMembersInjector.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.UnionInfoActivity;

import dagger.internal.Preconditions;

public final class UnionInfoComponentImpl implements UnionInfoComponent {

    /**
     * Copied from the builder and shared by all inject calls.
     */
    private com.qualator.bizmerchant.ui.union.di.activity.UnionInfoActivityModule module;

    public static Builder builder() {
        return new Builder();
    }

    private UnionInfoComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(UnionInfoActivity unionInfoActivity) {
        this.injectUnionInfoActivity(unionInfoActivity);
    }

    /**
     * The factory is called each time, and a null presenter throws with the quoted message.
     */
    private UnionInfoActivity injectUnionInfoActivity(UnionInfoActivity instance) {
        com.qualator.bizmerchant.ui.union.activity.UnionInfoActivityMembersInjector
                .setPresenter(
                        instance,
                        Preconditions.checkNotNull(
                                com.qualator.bizmerchant.ui.union.di.activity.UnionInfoActivityFactory.create(
                                        module),
                                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class Builder {
        /**
         * It stays null until setModule runs; build checks it.
         */
        private com.qualator.bizmerchant.ui.union.di.activity.UnionInfoActivityModule module;

        private Builder() {
        }

        public UnionInfoComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        com.qualator.bizmerchant.ui.union.di.activity.UnionInfoActivityModule.class
                                .getCanonicalName() + " must be set");
            }
            return new UnionInfoComponentImpl(this);
        }

        public Builder setModule(
                com.qualator.bizmerchant.ui.union.di.activity.UnionInfoActivityModule unionInfoActivityModule) {
            // Null is refused here, so build's check only catches a skipped setModule.
            this.module = Preconditions.checkNotNull(unionInfoActivityModule);
            return this;
        }
    }
}
