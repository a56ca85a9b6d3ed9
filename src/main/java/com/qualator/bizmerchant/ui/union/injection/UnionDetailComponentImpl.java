/*
 * Implements UnionDetailComponent, keeping one UnionDetailActivityModule to produce the presenter
 * for each UnionDetailActivity it injects. Construction goes through builder(), setModule and
 * build, and build throws without a module. Each inject passes the module to
 * UnionDetailActivityFactory.create and gives the checked presenter to
 * UnionDetailActivityMembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.UnionDetailActivity;

import dagger.internal.Preconditions;

public final class UnionDetailComponentImpl implements UnionDetailComponent {

    /**
     * Set once in initialize; every inject call uses this same module.
     */
    private com.qualator.bizmerchant.ui.union.di.activity.UnionDetailActivityModule module;

    public static Builder builder() {
        return new Builder();
    }

    private UnionDetailComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    private void initialize(Builder builder) {
        this.module = builder.module;
    }

    @Override
    public void inject(UnionDetailActivity unionDetailActivity) {
        this.injectUnionDetailActivity(unionDetailActivity);
    }

    /**
     * A presenter is created from the factory per call, and null is refused by checkNotNull before
     * setPresenter runs.
     */
    private UnionDetailActivity injectUnionDetailActivity(UnionDetailActivity instance) {
        com.qualator.bizmerchant.ui.union.activity.UnionDetailActivityMembersInjector
                .setPresenter(
                        instance,
                        Preconditions.checkNotNull(
                                com.qualator.bizmerchant.ui.union.di.activity.UnionDetailActivityFactory.create(
                                        module),
                                "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
    }

    public static final class Builder {
        /**
         * Left null until setModule is called; build rejects that state.
         */
        private com.qualator.bizmerchant.ui.union.di.activity.UnionDetailActivityModule module;

        private Builder() {
        }

        public UnionDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        com.qualator.bizmerchant.ui.union.di.activity.UnionDetailActivityModule.class
                                .getCanonicalName() + " must be set");
            }
            return new UnionDetailComponentImpl(this);
        }

        public Builder setModule(
                com.qualator.bizmerchant.ui.union.di.activity.UnionDetailActivityModule unionDetailActivityModule) {
            // A null module fails here rather than at build time.
            this.module = Preconditions.checkNotNull(unionDetailActivityModule);
            return this;
        }
    }
}
