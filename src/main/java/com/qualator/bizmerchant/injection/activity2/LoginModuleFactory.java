/*
 * Adapts LoginModule to Dagger's Factory interface; get() null-checks the module's presenter, and
 * the static create returns it unchecked.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModuleFactory implements Factory<LoginPresenter> {
    /**
     * Taken as given; a null module throws a NullPointerException on the first get().
     */
    private final LoginModule module;

    public LoginModuleFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public LoginPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static LoginPresenter create(LoginModule module) {
        return module.providePresenter();
    }
}
