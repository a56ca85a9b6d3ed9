/*
 * Holds the AssignDemandFragment given to its constructor, and each providePresenter call builds a
 * new AssignDemandPresenter around that same fragment for Dagger to hand out.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.AssignDemandFragment;
import com.qualator.bizmerchant.ui.travel.presenter.AssignDemandPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AssignDemandFragmentModule {

    public AssignDemandFragmentModule(AssignDemandFragment fragment) {
        this.fragment = fragment;
    }


    private AssignDemandFragment fragment;


    @Provides
    AssignDemandPresenter providePresenter(){
        return new AssignDemandPresenter(fragment);
    }
}
