/*
 * Builds and runs the component: builder() hands out a Builder, module(...) stores a non-null
 * ShopImageModule, build() copies it into a new injector, and inject(activity) fetches a presenter
 * through ShopImageModuleFactory and passes it to ShopImageActivity_MembersInjector.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ShopImageModule;
import com.qualator.bizmerchant.injection.activity2.ShopImageModuleFactory;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets ShopImageActivity's presenter from ShopImageModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class ShopImageActivityInjector implements ShopImageActivityComponent {
    /**
     * Set once by the constructor and read again on every inject call.
     */
    private ShopImageModule module;

    private ShopImageActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ShopImageActivity activity) {
        // If the factory yields null, checkNotNull throws a NullPointerException with this message
        // before the activity is touched.
        ShopImageActivity_MembersInjector.injectPresenter(activity, Preconditions.checkNotNull(ShopImageModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private ShopImageModule module;

        private Builder() {
        }

        public ShopImageActivityComponent build() {
            // module(...) rejects null, so null here can only mean it was never called.
            if (module == null) {
                throw new IllegalStateException(ShopImageModule.class.getCanonicalName() + " must be set");
            }
            return new ShopImageActivityInjector(this);
        }

        public Builder module(ShopImageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
