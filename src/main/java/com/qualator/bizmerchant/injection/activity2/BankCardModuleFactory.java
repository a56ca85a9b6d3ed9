/*
 * Adapts BankCardModule to Dagger's Factory interface; get() null-checks the module's presenter,
 * and the static create skips the check.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.BankCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardModuleFactory implements Factory<BankCardPresenter> {
    private final BankCardModule module;

    public BankCardModuleFactory(BankCardModule module) {
        this.module = module;
    }

    @Override
    public BankCardPresenter get() {
        // A null from the module makes checkNotNull throw a NullPointerException with the given
        // message instead of returning.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static BankCardPresenter create(BankCardModule module) {
        return module.providePresenter();
    }
}
