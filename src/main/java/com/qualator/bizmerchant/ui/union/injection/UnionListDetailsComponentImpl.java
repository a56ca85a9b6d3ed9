/*
 * Implements UnionListDetailsComponent using one UnionListDetailsActivityModule to provide the
 * presenter for each injected UnionListDetailsActivity. Callers obtain a Builder from builder(),
 * call setModule, then build, which throws if the module is missing. inject passes the module to
 * UnionListDetailsActivityFactory.create and hands the non-null result to
 * UnionListDetailsActivityMembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;

import dagger.internal.Preconditions;

public final class UnionListDetailsComponentImpl implements UnionListDetailsComponent {

    /**
     * Assigned from the builder during construction and read on every inject.
     */
    private com.qualator.bizmerchant.ui.union.di.activity.UnionListDetailsActivityModule module;

    public static Builder builder() {
        return new Builder();
    }

    private UnionListDetailsComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(UnionListDetailsActivity unionListDetailsActivity) {
        this.injectUnionListDetailsActivity(unionListDetailsActivity);
    }

    /**
     * Each inject calls the factory again; a null result makes checkNotNull throw before the
     * activity is touched.
     */
    private UnionListDetailsActivity injectUnionListDetailsActivity(UnionListDetailsActivity instance) {
        com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivityMembersInjector
                .setPresenter(
                        instance,
                        Preconditions.checkNotNull(
                                com.qualator.bizmerchant.ui.union.di.activity.UnionListDetailsActivityFactory.create(
                                        module),
                                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class Builder {
        /**
         * Holds null until setModule, and build fails while it is null.
         */
        private com.qualator.bizmerchant.ui.union.di.activity.UnionListDetailsActivityModule module;

        private Builder() {
        }

        public UnionListDetailsComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        com.qualator.bizmerchant.ui.union.di.activity.UnionListDetailsActivityModule.class
                                .getCanonicalName() + " must be set");
            }
            return new UnionListDetailsComponentImpl(this);
        }

        public Builder setModule(
                com.qualator.bizmerchant.ui.union.di.activity.UnionListDetailsActivityModule unionListDetailsActivityModule) {
            // checkNotNull throws on a null module, so the builder's field is set only to a real
            // module.
            this.module = Preconditions.checkNotNull(unionListDetailsActivityModule);
            return this;
        }
    }
}
