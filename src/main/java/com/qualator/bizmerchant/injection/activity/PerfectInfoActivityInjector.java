/*
 * Turns one PerfectInfoModule into a presenter for each PerfectInfoActivity passed to inject,
 * through PerfectInfoModuleFactory.create and the members injector's setter. Callers must go
 * builder(), then module(...), then build(), and get back the interface type.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.PerfectInfoModule;
import com.qualator.bizmerchant.injection.activity2.PerfectInfoModuleFactory;
import com.qualator.bizmerchant.ui.activity.PerfectInfoActivity;
import com.qualator.bizmerchant.ui.activity.PerfectInfoActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets PerfectInfoActivity's presenter from PerfectInfoModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class PerfectInfoActivityInjector implements PerfectInfoActivityComponent {
    /**
     * Never null, because the private constructor runs only from build() after its null check.
     */
    private PerfectInfoModule module;

    private PerfectInfoActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PerfectInfoActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity is not touched.
        PerfectInfoActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(PerfectInfoModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private PerfectInfoModule module;

        private Builder() {
        }

        /**
         * Each call makes a new injector sharing the same module object; the builder can be
         * reused.
         */
        public PerfectInfoActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(PerfectInfoModule.class.getCanonicalName() + " must be set");
            }
            return new PerfectInfoActivityInjector(this);
        }

        public Builder module(PerfectInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
