/*
 * Holds the OverdueDemandFragment given to its constructor, and each providePresenter call builds
 * a new OverdueDemandPresenter around that same fragment for Dagger to hand out.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.fragment.OverdueDemandFragment;
import com.qualator.bizmerchant.ui.travel.presenter.OverdueDemandPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OverdueDemandFragmentModule {

    public OverdueDemandFragmentModule(OverdueDemandFragment fragment) {
        this.fragment = fragment;
    }


    private OverdueDemandFragment fragment;


    @Provides
    OverdueDemandPresenter providePresenter(){
        return new OverdueDemandPresenter(fragment);
    }
}
