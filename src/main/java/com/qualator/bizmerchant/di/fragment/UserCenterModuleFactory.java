/*
 * Wraps a UserCenterModule as a Dagger Factory for UserCenterPresenter; because the module builds
 * a new presenter on each call, every get() or create() yields a fresh instance tied to the
 * module's fragment.
 */
package com.qualator.bizmerchant.di.fragment;

import com.qualator.bizmerchant.presenter2.UserCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCenterModuleFactory implements Factory<UserCenterPresenter> {
    private final UserCenterModule module;

    public UserCenterModuleFactory(UserCenterModule module) {
        this.module = module;
    }

    @Override
    public UserCenterPresenter get() {
        // A null presenter fails here with the message below instead of being handed on.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static UserCenterPresenter create(UserCenterModule module) {
        return module.providePresenter();
    }
}
