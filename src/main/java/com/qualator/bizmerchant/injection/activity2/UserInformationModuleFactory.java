/*
 * Turns UserInformationModule into a Dagger Factory: the held module is its only state, and both
 * get() and create() end in its providePresenter call.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.UserInformationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInformationModuleFactory implements Factory<UserInformationPresenter> {
    private final UserInformationModule module;

    public UserInformationModuleFactory(UserInformationModule module) {
        this.module = module;
    }

    @Override
    public UserInformationPresenter get() {
        // Unlike create(), this path checks the result, so a null presenter fails here with
        // NullPointerException.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static UserInformationPresenter create(UserInformationModule module) {
        return module.providePresenter();
    }
}
