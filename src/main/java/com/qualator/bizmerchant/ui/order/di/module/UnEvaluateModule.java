/*
 * Dagger module storing the UnEvaluateFragment passed to its constructor and giving that fragment
 * to each UnEvaluatePresenter it creates.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment;
import com.qualator.bizmerchant.ui.order.presenter.UnEvaluatePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnEvaluateModule {
    private UnEvaluateFragment fragment;
    public UnEvaluateModule(UnEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    UnEvaluatePresenter provideUnEvaluate() {
        return new UnEvaluatePresenter(fragment);
    }

}
