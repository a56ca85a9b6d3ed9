/*
 * Turns one BankCardModule into a presenter for each BankCardActivity passed to inject, through
 * BankCardModuleFactory.create and the members injector's injectPresenter. Callers must go
 * builder(), then bankCardModule(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.BankCardModule;
import com.qualator.bizmerchant.injection.activity2.BankCardModuleFactory;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets BankCardActivity's presenter from BankCardModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class BankCardActivityComponentImpl implements BankCardActivityComponent {
    /**
     * Never null, because the private constructor runs only from build() after its null check.
     */
    private BankCardModule module;

    private BankCardActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BankCardActivity activity) {
        // The presenter is checked before injectPresenter runs, so a null result throws and the
        // activity is not touched.
        BankCardActivity_MembersInjector.injectPresenter(activity, Preconditions.checkNotNull(BankCardModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private BankCardModule module;

        private Builder() {
        }

        public BankCardActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(BankCardModule.class.getCanonicalName() + " must be set");
            }
            return new BankCardActivityComponentImpl(this);
        }

        /**
         * The setter here is named bankCardModule, not module; it rejects null at once, and a
         * second call replaces the first module.
         */
        public Builder bankCardModule(BankCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
