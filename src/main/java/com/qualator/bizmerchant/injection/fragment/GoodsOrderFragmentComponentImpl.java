/*
 * Takes one GoodsOrderModule from its Builder and, on each inject, sets the result of
 * GoodsOrderModuleFactory.create on the fragment via
 * GoodsOrderFragment_MembersInjector.injectModel. Order of calls: builder(), module(...), build(),
 * inject(fragment).
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.GoodsOrderModule;
import com.qualator.bizmerchant.di.fragment.GoodsOrderModuleFactory;
import com.qualator.bizmerchant.ui.fragment.GoodsOrderFragment;
import com.qualator.bizmerchant.ui.fragment.GoodsOrderFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets GoodsOrderFragment's presenter from GoodsOrderModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class GoodsOrderFragmentComponentImpl implements GoodsOrderFragmentComponent {
    /**
     * Fixed after construction; the component offers no way to replace it.
     */
    private GoodsOrderModule module;

    private GoodsOrderFragmentComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GoodsOrderFragment fragment) {
        // A null from the factory throws NullPointerException here, before injectModel touches the
        // fragment.
        GoodsOrderFragment_MembersInjector.injectModel(fragment, Preconditions.checkNotNull(GoodsOrderModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private GoodsOrderModule module;

        private Builder() {
        }

        public GoodsOrderFragmentComponent build() {
            // Ensures every built component has a module; otherwise an IllegalStateException names
            // GoodsOrderModule.
            if (module == null) {
                throw new IllegalStateException(GoodsOrderModule.class.getCanonicalName() + " must be set");
            }
            return new GoodsOrderFragmentComponentImpl(this);
        }

        public Builder module(GoodsOrderModule module) {
            // Null throws immediately; a second call overwrites the first module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
