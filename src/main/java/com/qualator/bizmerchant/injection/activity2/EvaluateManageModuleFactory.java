/*
 * Adapts EvaluateManageModule to Dagger's Factory interface; get() null-checks the module's
 * presenter, while the static create returns it as the module gives it.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluateManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateManageModuleFactory implements Factory<EvaluateManagePresenter> {
    private final EvaluateManageModule module;

    public EvaluateManageModuleFactory(EvaluateManageModule module) {
        this.module = module;
    }

    @Override
    public EvaluateManagePresenter get() {
        // Nothing is cached, so every call ends in a new EvaluateManagePresenter for the module's
        // activity.
        return Preconditions.checkNotNull(module.providePresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly; the component applies the null check itself.
     */
    public static EvaluateManagePresenter create(EvaluateManageModule module) {
        return module.providePresenter();
    }
}
