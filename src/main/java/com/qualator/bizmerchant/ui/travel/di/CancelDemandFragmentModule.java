/*
 * Holds the CancelDemandFragment given to its constructor, and each providePresenter call builds a
 * new CancelDemandPresenter around that same fragment for Dagger to hand out.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.CancelDemandFragment;
import com.qualator.bizmerchant.ui.travel.presenter.CancelDemandPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CancelDemandFragmentModule {

    public CancelDemandFragmentModule(CancelDemandFragment fragment) {
        this.fragment = fragment;
    }


    private CancelDemandFragment fragment;


    @Provides
    CancelDemandPresenter providePresenter(){
        return new CancelDemandPresenter(fragment);
    }
}
