/*
 * Makes WithdrawModule usable as a Dagger Factory of WithdrawPresenter, through a null-checked
 * get() on a held module or an unchecked static create().
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.WithdrawPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModuleFactory implements Factory<WithdrawPresenter> {
    /**
     * Set once in the constructor and used by every get(); the constructor does not check it for
     * null.
     */
    private final WithdrawModule module;

    public WithdrawModuleFactory(WithdrawModule module) {
        this.module = module;
    }

    @Override
    public WithdrawPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static WithdrawPresenter create(WithdrawModule module) {
        return module.providePresenter();
    }
}
