/*
 * Adapts AddPrinterModule to Dagger's Factory interface; get() checks the module's result for
 * null, while the static create passes it through as is.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.AddPrinterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPrinterModuleFactory implements Factory<AddPrinterPresenter> {
    /**
     * Not checked here; a null module fails with a NullPointerException only on the first get()
     * call.
     */
    private final AddPrinterModule module;

    public AddPrinterModuleFactory(AddPrinterModule module) {
        this.module = module;
    }

    @Override
    public AddPrinterPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static AddPrinterPresenter create(AddPrinterModule module) {
        return module.providePresenter();
    }
}
