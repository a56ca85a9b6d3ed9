/*
 * Adapts AddBankCardModule to Dagger's Factory interface, with two ways to get a presenter: get()
 * on an instance, which checks for null, and the static create, which does not.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.AddBankCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankCardModuleFactory implements Factory<AddBankCardPresenter> {
    private final AddBankCardModule module;

    public AddBankCardModuleFactory(AddBankCardModule module) {
        this.module = module;
    }

    @Override
    public AddBankCardPresenter get() {
        // Goes back to the module on every call, and the module builds a new presenter each time,
        // so two get() calls return two objects.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static AddBankCardPresenter create(AddBankCardModule module) {
        return module.providePresenter();
    }
}
