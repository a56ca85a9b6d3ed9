/*
 * Holds one StartMealModule from its Builder and, on every inject, passes
 * StartMealModuleFactory.create(module) to StartMealFragment_MembersInjector.injectModel. Callers
 * go through builder(), module(...), build(), then inject(fragment).
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.StartMealModule;
import com.qualator.bizmerchant.di.fragment.StartMealModuleFactory;
import com.qualator.bizmerchant.ui.fragment.StartMealFragment;
import com.qualator.bizmerchant.ui.fragment.StartMealFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets StartMealFragment's presenter from StartMealModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class StartMealFragmentComponentImpl implements StartMealFragmentComponent {
    /**
     * Assigned once from the Builder, never null after build(), and shared by every inject call on
     * this component.
     */
    private StartMealModule module;

    private StartMealFragmentComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(StartMealFragment fragment) {
        // Null-checked before injectModel runs; a null result throws NullPointerException and
        // nothing is set on the fragment.
        StartMealFragment_MembersInjector.injectModel(fragment, Preconditions.checkNotNull(StartMealModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private StartMealModule module;

        private Builder() {
        }

        public StartMealFragmentComponent build() {
            // A missing module fails here with an IllegalStateException naming StartMealModule.
            if (module == null) {
                throw new IllegalStateException(StartMealModule.class.getCanonicalName() + " must be set");
            }
            return new StartMealFragmentComponentImpl(this);
        }

        public Builder module(StartMealModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
