/*
 * Adapts RegisterModule to Dagger's Factory interface; get() null-checks the module's presenter,
 * and the static create hands it back as is.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModuleFactory implements Factory<RegisterPresenter> {
    /**
     * Not checked at construction; a null module fails with a NullPointerException on the first
     * get().
     */
    private final RegisterModule module;

    public RegisterModuleFactory(RegisterModule module) {
        this.module = module;
    }

    @Override
    public RegisterPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static RegisterPresenter create(RegisterModule module) {
        return module.providePresenter();
    }
}
