/*
 * Holds the AllDemandFragment passed to its constructor, and each providePresenter call builds a
 * new AllDemandPresenter around that same fragment for Dagger to supply.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.AllDemandFragment;
import com.qualator.bizmerchant.ui.travel.presenter.AllDemandPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AllDemandFragmentModule {

    public AllDemandFragmentModule(AllDemandFragment fragment) {
        this.fragment = fragment;
    }


    private AllDemandFragment fragment;


    @Provides
    AllDemandPresenter providePresenter(){
        return new AllDemandPresenter(fragment);
    }
}
