/*
 * Turns one ResetPwdModule into a presenter for each ResetPwdActivity passed to inject, through
 * ResetPwdModuleFactory.create and the members injector's setter. Callers must go builder(), then
 * resetPwdModule(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ResetPwdModule;
import com.qualator.bizmerchant.injection.activity2.ResetPwdModuleFactory;
import com.qualator.bizmerchant.ui.activity.ResetPwdActivity;
import com.qualator.bizmerchant.ui.activity.ResetPwdActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets ResetPwdActivity's presenter from ResetPwdModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class ResetPwdActivityInjector implements ResetPwdActivityComponent {
    /**
     * Never null, because the private constructor runs only from build() after its null check.
     */
    private ResetPwdModule module;

    private ResetPwdActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ResetPwdActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity keeps its old field value.
        ResetPwdActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(ResetPwdModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private ResetPwdModule module;

        private Builder() {
        }

        public ResetPwdActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(ResetPwdModule.class.getCanonicalName() + " must be set");
            }
            return new ResetPwdActivityInjector(this);
        }

        /**
         * The setter is named resetPwdModule; it rejects null at once, and the last module set
         * wins.
         */
        public Builder resetPwdModule(ResetPwdModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
