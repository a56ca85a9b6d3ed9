/*
 * Builds and runs the component: builder() hands out a Builder, module(...) stores a non-null
 * WithdrawModule, build() copies it into a new instance, and inject(activity) fetches a presenter
 * through WithdrawModuleFactory and hands it to WithdrawMembersInjector.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.WithdrawModule;
import com.qualator.bizmerchant.injection.activity2.WithdrawModuleFactory;
import com.qualator.bizmerchant.ui.center.activity.WithdrawActivity;
import com.qualator.bizmerchant.ui.center.activity.WithdrawMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets WithdrawActivity's presenter from WithdrawModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class WithdrawActivityComponentImpl implements WithdrawActivityComponent {
    /**
     * Fixed at construction; shared by all later inject calls on this instance.
     */
    private WithdrawModule module;

    private WithdrawActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WithdrawActivity activity) {
        // A null presenter makes checkNotNull throw a NullPointerException with this message, so
        // the activity never receives null.
        WithdrawMembersInjector.injectPresenter(activity, Preconditions.checkNotNull(WithdrawModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private WithdrawModule module;

        private Builder() {
        }

        public WithdrawActivityComponent build() {
            // module(...) rejects null itself, so null here means it was never called before
            // build().
            if (module == null) {
                throw new IllegalStateException(WithdrawModule.class.getCanonicalName() + " must be set");
            }
            return new WithdrawActivityComponentImpl(this);
        }

        public Builder module(WithdrawModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
