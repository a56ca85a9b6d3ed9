/*
 * Dagger module that keeps the ExplainFragment given at construction and passes it as the view to
 * each ExplainPresenter it provides.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.ExplainFragment;
import com.qualator.bizmerchant.ui.travel.presenter.ExplainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ExplainModule {
    private ExplainFragment fragment;

    public ExplainModule(ExplainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new presenter is built on every call, so two calls give two presenters that share one
     * fragment.
     */
    @Provides
    ExplainPresenter provideExplainPresenter() {
        return new ExplainPresenter(fragment);
    }
}
