/*
 * Turns one RegisterModule into a presenter for each RegisterActivity passed to inject, through
 * RegisterModuleFactory.create and the members injector's setter. Callers must go builder(), then
 * registerModule(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.RegisterModule;
import com.qualator.bizmerchant.injection.activity2.RegisterModuleFactory;
import com.qualator.bizmerchant.ui.activity.RegisterActivity;
import com.qualator.bizmerchant.ui.activity.RegisterActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets RegisterActivity's presenter from RegisterModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class RegisterActivityInjector implements RegisterActivityComponent {
    /**
     * Never null, because the private constructor is reached only through build() after its null
     * check.
     */
    private RegisterModule module;

    private RegisterActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RegisterActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity is not touched.
        RegisterActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(RegisterModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private RegisterModule module;

        private Builder() {
        }

        public RegisterActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
            }
            return new RegisterActivityInjector(this);
        }

        /**
         * The setter is named registerModule; it rejects null at once, and a second call replaces
         * the first module.
         */
        public Builder registerModule(RegisterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
