/*
 * Turns one CenterMessageModule into a presenter for each CenterMessageActivity passed to inject,
 * through CenterMessageModuleFactory.create and the members injector's injectPresenter. Callers
 * must go builder(), then centerMessageModule(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.CenterMessageModule;
import com.qualator.bizmerchant.injection.activity2.CenterMessageModuleFactory;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets CenterMessageActivity's presenter from CenterMessageModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class CenterMessageActivityComponentImpl implements CenterMessageActivityComponent {
    /**
     * Never null, because the private constructor is reached only through build() after its null
     * check.
     */
    private CenterMessageModule module;

    private CenterMessageActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CenterMessageActivity activity) {
        // The presenter is checked before injectPresenter runs, so a null result throws and the
        // activity keeps its old field value.
        CenterMessageActivity_MembersInjector.injectPresenter(activity, Preconditions.checkNotNull(CenterMessageModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private CenterMessageModule module;

        private Builder() {
        }

        public CenterMessageActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(CenterMessageModule.class.getCanonicalName() + " must be set");
            }
            return new CenterMessageActivityComponentImpl(this);
        }

        /**
         * The setter is named centerMessageModule; it rejects null at once, and the last module
         * set is the one build() uses.
         */
        public Builder centerMessageModule(CenterMessageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
