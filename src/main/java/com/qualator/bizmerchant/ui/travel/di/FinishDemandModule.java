/*
 * Dagger module bound to one FinishDemandFragment, taken at construction, which becomes the view
 * of every FinishDemandPresenter it provides.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.FinishDemandFragment;
import com.qualator.bizmerchant.ui.travel.presenter.FinishDemandPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FinishDemandModule {
    private FinishDemandFragment fragment;

    public FinishDemandModule(FinishDemandFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Constructs a new presenter on each call; nothing here caches or scopes the instance.
     */
    @Provides
    FinishDemandPresenter provideFinishDemandPresenter() {
        return new FinishDemandPresenter(fragment);
    }
}
