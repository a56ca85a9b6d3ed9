/*
 * Builds and runs the component: builder() hands out a Builder, shopInformationModule(...) stores
 * a non-null ShopInformationModule, build() copies it into a new injector, and inject(activity)
 * fetches a presenter through ShopInformationModuleFactory and hands it to
 * ShopInformationMembersInjector.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.ShopInformationModule;
import com.qualator.bizmerchant.injection.activity2.ShopInformationModuleFactory;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets ShopInformationActivity's presenter from ShopInformationModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class ShopInformationActivityInjector implements ShopInformationActivityComponent {
    private ShopInformationModule module;

    private ShopInformationActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ShopInformationActivity activity) {
        // A null result makes checkNotNull throw a NullPointerException carrying this message, so
        // the activity is never given a null presenter.
        ShopInformationMembersInjector.injectPresenter(activity, Preconditions.checkNotNull(ShopInformationModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private ShopInformationModule module;

        private Builder() {
        }

        public ShopInformationActivityComponent build() {
            // shopInformationModule(...) refuses null, so a null field here means that setter was
            // skipped; note the setter is named shopInformationModule, not module as in the other
            // builders.
            if (module == null) {
                throw new IllegalStateException(ShopInformationModule.class.getCanonicalName() + " must be set");
            }
            return new ShopInformationActivityInjector(this);
        }

        public Builder shopInformationModule(ShopInformationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
