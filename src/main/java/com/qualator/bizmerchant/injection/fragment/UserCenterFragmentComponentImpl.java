/*
 * Keeps one UserCenterModule from its Builder and, on inject, passes
 * UserCenterModuleFactory.create(module) through
 * UserCenterFragmentMembersInjector.injectPresenter. Calls run builder(), setModule(...), build(),
 * then inject(fragment).
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.UserCenterModule;
import com.qualator.bizmerchant.di.fragment.UserCenterModuleFactory;
import com.qualator.bizmerchant.ui.center.fragment.UserCenterFragment;
import com.qualator.bizmerchant.ui.center.fragment.UserCenterFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets UserCenterFragment's presenter from UserCenterModule.
 * build() fails without the module; each inject asks the module for a new presenter.
 */
public final class UserCenterFragmentComponentImpl implements UserCenterFragmentComponent {
    /**
     * Copied from the Builder when built; later setModule calls on that Builder do not affect this
     * component.
     */
    private UserCenterModule module;

    private UserCenterFragmentComponentImpl(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UserCenterFragment fragment) {
        // The null check happens here, so a null presenter throws NullPointerException before
        // injectPresenter is reached.
        UserCenterFragmentMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(UserCenterModuleFactory.create(module),
                "Cannot return null from a non-@Nullable @Provides method"));
    }

    public static final class Builder {
        private UserCenterModule module;

        private Builder() {
        }

        public UserCenterFragmentComponent build() {
            // build() without setModule(...) throws IllegalStateException naming the module class.
            if (module == null) {
                throw new IllegalStateException(UserCenterModule.class.getCanonicalName() + " must be set");
            }
            return new UserCenterFragmentComponentImpl(this);
        }

        public Builder setModule(UserCenterModule module) {
            // Null is refused at once; calling again replaces the module, and the last one set
            // before build() is the one used.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
