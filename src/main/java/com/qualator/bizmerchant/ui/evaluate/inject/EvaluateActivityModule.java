/*
 * Dagger module that keeps the EvaluateActivity passed to its constructor and builds a new
 * EvaluatePresenter around that activity each time its provides method runs.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluatePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluateActivityModule {
    private EvaluateActivity activity;

    public EvaluateActivityModule(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Provides
    EvaluatePresenter provideEvaluatePresenter() {
        return new EvaluatePresenter(activity);
    }
}
