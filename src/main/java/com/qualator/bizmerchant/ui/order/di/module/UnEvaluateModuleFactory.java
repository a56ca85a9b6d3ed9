/*
 * Wraps an UnEvaluateModule as a presenter factory: get routes to create, which invokes
 * provideUnEvaluate and throws a NullPointerException with a message on null.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.presenter.UnEvaluatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnEvaluateModuleFactory implements Factory<UnEvaluatePresenter> {

    private UnEvaluateModule module;

    public UnEvaluateModuleFactory(UnEvaluateModule module) {
        this.module = module;
    }

    @Override
    public UnEvaluatePresenter get() {
        return create();
    }

    public UnEvaluatePresenter create() {
        UnEvaluatePresenter provided = module.provideUnEvaluate();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the same provider, returning its result unchecked, null included.
     */
    public static UnEvaluatePresenter provideFor(UnEvaluateModule module) {
        return module.provideUnEvaluate();
    }

}
