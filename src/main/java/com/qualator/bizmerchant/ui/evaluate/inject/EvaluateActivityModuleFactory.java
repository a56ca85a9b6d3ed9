/*
 * Dagger factory that serves EvaluatePresenter instances from an EvaluateActivityModule. get()
 * routes through provideEvaluatePresenter, which checks the module's result, so a null presenter
 * throws NullPointerException with the fixed message instead of being injected.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateActivityModuleFactory implements Factory<EvaluatePresenter> {
    private EvaluateActivityModule module;

    public EvaluateActivityModuleFactory(EvaluateActivityModule module) {
        this.module = module;
    }

    @Override
    public EvaluatePresenter get() {
        return provideEvaluatePresenter();
    }

    public EvaluatePresenter provideEvaluatePresenter() {
        return Preconditions.checkNotNull(module.provideEvaluatePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module's provides method directly, without the null check that get() applies.
     */
    public static EvaluatePresenter proxyProvideEvaluatePresenter(
        EvaluateActivityModule instance) {
        return instance.provideEvaluatePresenter();
    }
}
