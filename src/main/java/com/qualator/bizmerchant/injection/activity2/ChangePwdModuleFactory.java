/*
 * Adapts ChangePwdModule to Dagger's Factory interface; get() null-checks the module's presenter,
 * and the static create returns it without the check.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.ChangePwdPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModuleFactory implements Factory<ChangePwdPresenter> {
    /**
     * Stored without a null check; a null module surfaces only when get() runs.
     */
    private final ChangePwdModule module;

    public ChangePwdModuleFactory(ChangePwdModule module) {
        this.module = module;
    }

    @Override
    public ChangePwdPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static ChangePwdPresenter create(ChangePwdModule module) {
        return module.providePresenter();
    }
}
