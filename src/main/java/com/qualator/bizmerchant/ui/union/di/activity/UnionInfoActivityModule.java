/*
 * Dagger module that keeps one UnionInfoActivity and uses it to build UnionInfoPresenter objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.UnionInfoActivity;
import com.qualator.bizmerchant.ui.union.presenter.UnionInfoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnionInfoActivityModule {
    private UnionInfoActivity activity;

    public UnionInfoActivityModule(UnionInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity as given.
     */
    @Provides
    UnionInfoPresenter providePresenter() {
        return new UnionInfoPresenter(activity);
    }
}
