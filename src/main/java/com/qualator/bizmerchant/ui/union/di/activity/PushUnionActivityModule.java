/*
 * Dagger module that keeps one PushUnionActivity and uses it to build PushUnionPresenter objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.PushUnionActivity;
import com.qualator.bizmerchant.ui.union.presenter.PushUnionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PushUnionActivityModule {
    private PushUnionActivity activity;

    public PushUnionActivityModule(PushUnionActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity as given.
     */
    @Provides
    PushUnionPresenter providePresenter() {
        return new PushUnionPresenter(activity);
    }
}
