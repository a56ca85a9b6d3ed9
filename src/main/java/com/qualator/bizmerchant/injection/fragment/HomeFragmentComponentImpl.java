/*
 * Carries one HomeModule from its Builder and, per inject, passes HomeModuleFactory.create(module)
 * through HomeFragment_MembersInjector.injectModel. Expected sequence: builder(), module(...),
 * build(), inject(fragment).
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.HomeModule;
import com.qualator.bizmerchant.di.fragment.HomeModuleFactory;
import com.qualator.bizmerchant.ui.fragment.HomeFragment;
import com.qualator.bizmerchant.ui.fragment.HomeFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets HomeFragment's presenter from HomeModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class HomeFragmentComponentImpl implements HomeFragmentComponent {
    private HomeModule module;

    private HomeFragmentComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(HomeFragment fragment) {
        // Checked for null first, so a null result throws NullPointerException with this message
        // and injectModel is never called for the fragment.
        HomeFragment_MembersInjector.injectModel(fragment, Preconditions.checkNotNull(HomeModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private HomeModule module;

        private Builder() {
        }

        public HomeFragmentComponent build() {
            // Turns a forgotten module(...) call into an IllegalStateException at build time.
            if (module == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            return new HomeFragmentComponentImpl(this);
        }

        public Builder module(HomeModule module) {
            // Null is refused here, so build() sees null only when this was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
