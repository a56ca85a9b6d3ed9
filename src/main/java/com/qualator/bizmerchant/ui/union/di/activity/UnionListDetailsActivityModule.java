/*
 * Dagger module that keeps one UnionListDetailsActivity and uses it to build
 * UnionListDetailsPresenter objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;
import com.qualator.bizmerchant.ui.union.presenter.UnionListDetailsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnionListDetailsActivityModule {
    private UnionListDetailsActivity activity;

    public UnionListDetailsActivityModule(UnionListDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity exactly as given to the
     * constructor.
     */
    @Provides
    UnionListDetailsPresenter providePresenter() {
        return new UnionListDetailsPresenter(activity);
    }
}
