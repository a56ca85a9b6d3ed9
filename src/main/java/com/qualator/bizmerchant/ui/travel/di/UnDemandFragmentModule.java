/*
 * Holds the UnDemandFragment passed to its constructor, and each providePresenter call builds a
 * new UnDemandPresenter around that same fragment for Dagger to supply.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.UnDemandFragment;
import com.qualator.bizmerchant.ui.travel.presenter.UnDemandPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnDemandFragmentModule {

    public UnDemandFragmentModule(UnDemandFragment fragment) {
        this.fragment = fragment;
    }


    private UnDemandFragment fragment;


    @Provides
    UnDemandPresenter providePresenter(){
        return new UnDemandPresenter(fragment);
    }
}
