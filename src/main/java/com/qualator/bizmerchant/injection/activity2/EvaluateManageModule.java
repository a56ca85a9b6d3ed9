/*
 * Dagger module providing EvaluateManagePresenter, from the evaluate UI package, for the
 * evaluation management activity it holds.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluateManagePresenter;
import com.qualator.bizmerchant.ui.evaluate.EvaluateManageActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluateManageModule {
    private EvaluateManageActivity activity;

    public EvaluateManageModule(EvaluateManageActivity activity) {
        this.activity = activity;
    }

    /**
     * Each injection runs this again, since it carries no scope.
     */
    @Provides
    EvaluateManagePresenter providePresenter() {
        return new EvaluateManagePresenter(activity);
    }
}
