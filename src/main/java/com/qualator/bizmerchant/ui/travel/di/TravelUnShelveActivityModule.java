/*
 * Holds the TravelUnShelveActivity passed to its constructor, and each providePresenter call
 * builds a new TravelUnShelvePresenter around that same activity, which Dagger then supplies on
 * request.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.activity.TravelUnShelveActivity;
import com.qualator.bizmerchant.ui.travel.presenter.TravelUnShelvePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TravelUnShelveActivityModule {

    public TravelUnShelveActivityModule(TravelUnShelveActivity activity) {
        this.activity = activity;
    }


    private TravelUnShelveActivity activity;


    @Provides
    TravelUnShelvePresenter providePresenter(){
        return new TravelUnShelvePresenter(activity);
    }
}
