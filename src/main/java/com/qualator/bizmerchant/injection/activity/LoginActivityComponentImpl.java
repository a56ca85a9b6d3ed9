/*
 * Turns one LoginModule into a presenter for each LoginActivity passed to inject, through
 * LoginModuleFactory.create and the members injector's setter. Callers must go builder(), then
 * loginModule(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.LoginModule;
import com.qualator.bizmerchant.injection.activity2.LoginModuleFactory;
import com.qualator.bizmerchant.ui.activity.LoginActivity;
import com.qualator.bizmerchant.ui.activity.LoginActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets LoginActivity's presenter from LoginModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class LoginActivityComponentImpl implements LoginActivityComponent {
    /**
     * Never null, because the private constructor is reached only through build() after its null
     * check.
     */
    private LoginModule module;

    private LoginActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity is not touched.
        LoginActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(LoginModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private LoginModule module;

        private Builder() {
        }

        public LoginActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            return new LoginActivityComponentImpl(this);
        }

        /**
         * The setter is named loginModule; it rejects null at once, and the last module set wins.
         */
        public Builder loginModule(LoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
