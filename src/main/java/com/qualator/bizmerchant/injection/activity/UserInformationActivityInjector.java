/*
 * Builds and runs the component: builder() hands out a Builder, module(...) stores a non-null
 * UserInformationModule, build() copies it into a new injector, and inject(activity) fetches a
 * presenter through UserInformationModuleFactory and hands it to UserInformationMembersInjector.
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.UserInformationModule;
import com.qualator.bizmerchant.injection.activity2.UserInformationModuleFactory;
import com.qualator.bizmerchant.ui.center.activity.UserInformationActivity;
import com.qualator.bizmerchant.ui.center.activity.UserInformationMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets UserInformationActivity's presenter from UserInformationModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class UserInformationActivityInjector implements UserInformationActivityComponent {
    /**
     * The same module serves every activity injected through this instance.
     */
    private UserInformationModule module;

    private UserInformationActivityInjector(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserInformationActivity activity) {
        // A null presenter makes checkNotNull throw a NullPointerException with this message
        // before any assignment happens.
        UserInformationMembersInjector.injectPresenter(activity, Preconditions.checkNotNull(UserInformationModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private UserInformationModule module;

        private Builder() {
        }

        public UserInformationActivityComponent build() {
            // module(...) already rejects null, so reaching this throw means the setter was never
            // called.
            if (module == null) {
                throw new IllegalStateException(UserInformationModule.class.getCanonicalName() + " must be set");
            }
            return new UserInformationActivityInjector(this);
        }

        public Builder module(UserInformationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
