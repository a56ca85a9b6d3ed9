/*
 * Turns one ChangePwdModule into a presenter for each ChangePwdActivity passed to inject, through
 * ChangePwdModuleFactory.create and the members injector's setter. Callers must go builder(), then
 * module(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ChangePwdModule;
import com.qualator.bizmerchant.injection.activity2.ChangePwdModuleFactory;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivity;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets ChangePwdActivity's presenter from ChangePwdModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class ChangePwdActivityComponentImpl implements ChangePwdActivityComponent {
    /**
     * Never null, because the private constructor runs only from build() after its null check.
     */
    private ChangePwdModule module;

    private ChangePwdActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ChangePwdActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity is not touched.
        ChangePwdActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(ChangePwdModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private ChangePwdModule module;

        private Builder() {
        }

        /**
         * Each call makes a new component sharing the same module object; the builder can be
         * reused.
         */
        public ChangePwdActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
            }
            return new ChangePwdActivityComponentImpl(this);
        }

        public Builder module(ChangePwdModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
