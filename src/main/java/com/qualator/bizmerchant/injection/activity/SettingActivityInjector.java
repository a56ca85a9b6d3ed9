/*
 * Turns one SettingModule into a presenter for each SettingActivity passed to inject, through
 * SettingModuleFactory.create and the members injector's injectPresenter. Callers must go
 * builder(), then module(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.SettingModule;
import com.qualator.bizmerchant.injection.activity2.SettingModuleFactory;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets SettingActivity's presenter from SettingModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class SettingActivityInjector implements SettingActivityComponent {
    /**
     * Never null, because the private constructor is reached only through build() after its null
     * check.
     */
    private SettingModule module;

    private SettingActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingActivity activity) {
        // The presenter is checked before injectPresenter runs, so a null result throws and the
        // activity is not touched.
        SettingActivity_MembersInjector.injectPresenter(activity, Preconditions.checkNotNull(SettingModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private SettingModule module;

        private Builder() {
        }

        /**
         * Each call makes a new injector sharing the same module object, so the builder can be
         * reused.
         */
        public SettingActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
            }
            return new SettingActivityInjector(this);
        }

        public Builder module(SettingModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
