/*
 * Adapts ExplainModule to Dagger's Factory interface. get goes through provideExplainPresenter,
 * which calls the module and null-checks the result. Because the module builds a presenter on
 * every call, each get returns a new instance.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.ExplainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExplainPresenterFactory implements Factory<ExplainPresenter> {
    private ExplainModule module;

    public ExplainPresenterFactory(ExplainModule module) {
        this.module = module;
    }

    @Override
    public ExplainPresenter get() {
        return provideExplainPresenter();
    }

    public ExplainPresenter provideExplainPresenter() {
        // A null from the module becomes a NullPointerException with this message; the static
        // create below calls the same module method without this check.
        return Preconditions.checkNotNull(module.provideExplainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExplainPresenter create(ExplainModule module) {
        return module.provideExplainPresenter();
    }
}
