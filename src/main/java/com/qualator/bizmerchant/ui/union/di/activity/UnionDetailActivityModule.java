/*
 * Dagger module that keeps one UnionDetailActivity and uses it to build UnionDetailPresenter
 * objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.UnionDetailActivity;
import com.qualator.bizmerchant.ui.union.presenter.UnionDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnionDetailActivityModule {
    private UnionDetailActivity activity;

    public UnionDetailActivityModule(UnionDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity exactly as given.
     */
    @Provides
    UnionDetailPresenter providePresenter() {
        return new UnionDetailPresenter(activity);
    }
}
