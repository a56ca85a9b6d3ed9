/*
 * Holds the UnPayDemandFragment given to its constructor, and each providePresenter call builds a
 * new UnPayDemandPresenter around that same fragment for Dagger to supply.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.UnPayDemandFragment;
import com.qualator.bizmerchant.ui.travel.presenter.UnPayDemandPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnPayDemandFragmentModule {

    public UnPayDemandFragmentModule(UnPayDemandFragment fragment) {
        this.fragment = fragment;
    }


    private UnPayDemandFragment fragment;


    @Provides
    UnPayDemandPresenter providePresenter(){
        return new UnPayDemandPresenter(fragment);
    }
}
