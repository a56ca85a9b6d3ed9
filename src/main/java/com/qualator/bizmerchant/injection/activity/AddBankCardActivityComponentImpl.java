/*
 * Turns one AddBankCardModule into a presenter for each AddBankCardActivity passed to inject,
 * through AddBankCardModuleFactory.create and the members injector's setter. Callers must go
 * builder(), then module(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.AddBankCardModule;
import com.qualator.bizmerchant.injection.activity2.AddBankCardModuleFactory;
import com.qualator.bizmerchant.ui.activity.AddBankCardActivity;
import com.qualator.bizmerchant.ui.activity.AddBankCardActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets AddBankCardActivity's presenter from AddBankCardModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class AddBankCardActivityComponentImpl implements AddBankCardActivityComponent {
    /**
     * Never null, because the constructor is private and only build() calls it after its null
     * check.
     */
    private AddBankCardModule module;

    private AddBankCardActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddBankCardActivity activity) {
        // The null check runs before setPresenter, so a null presenter throws and leaves the
        // activity unchanged.
        AddBankCardActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(AddBankCardModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private AddBankCardModule module;

        private Builder() {
        }

        /**
         * Each call makes a new component that shares the same module object, so a builder can be
         * reused.
         */
        public AddBankCardActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddBankCardModule.class.getCanonicalName() + " must be set");
            }
            return new AddBankCardActivityComponentImpl(this);
        }

        public Builder module(AddBankCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
