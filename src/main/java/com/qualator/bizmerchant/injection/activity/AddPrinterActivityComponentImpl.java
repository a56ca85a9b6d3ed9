/*
 * Turns one AddPrinterModule into a presenter for each AddPrinterActivity passed to inject,
 * through AddPrinterModuleFactory.create and the members injector's setter. Callers must go
 * builder(), then module(...), then build(), in that order.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.AddPrinterModule;
import com.qualator.bizmerchant.injection.activity2.AddPrinterModuleFactory;
import com.qualator.bizmerchant.ui.activity.AddPrinterActivity;
import com.qualator.bizmerchant.ui.activity.AddPrinterActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets AddPrinterActivity's presenter from AddPrinterModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class AddPrinterActivityComponentImpl implements AddPrinterActivityComponent {
    /**
     * Never null, because the private constructor runs only from build() after its null check.
     */
    private AddPrinterModule module;

    private AddPrinterActivityComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddPrinterActivity activity) {
        // The presenter is checked before setPresenter runs, so a null result throws and the
        // activity is not touched.
        AddPrinterActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(AddPrinterModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private AddPrinterModule module;

        private Builder() {
        }

        /**
         * Each call makes a new component sharing the same module object; the builder can be
         * reused.
         */
        public AddPrinterActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(AddPrinterModule.class.getCanonicalName() + " must be set");
            }
            return new AddPrinterActivityComponentImpl(this);
        }

        public Builder module(AddPrinterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
