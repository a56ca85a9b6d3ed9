/*
 * Adapts DeleteModule to Dagger's Factory interface; get() null-checks the module's presenter, and
 * the static create returns it unchecked.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.DeletePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteModuleFactory implements Factory<DeletePresenter> {
    private final DeleteModule module;

    public DeleteModuleFactory(DeleteModule module) {
        this.module = module;
    }

    @Override
    public DeletePresenter get() {
        // A null result throws a NullPointerException carrying this message rather than reaching
        // the caller.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static DeletePresenter create(DeleteModule module) {
        return module.providePresenter();
    }
}
