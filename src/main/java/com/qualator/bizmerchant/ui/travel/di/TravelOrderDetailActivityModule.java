/*
 * Holds the TravelOrderDetailActivity passed to its constructor, and each providePresenter call
 * builds a new TravelOrderDetailPresenter around that same activity, which Dagger then supplies to
 * whoever asks for it.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.activity.TravelOrderDetailActivity;
import com.qualator.bizmerchant.ui.travel.presenter.TravelOrderDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TravelOrderDetailActivityModule {

    public TravelOrderDetailActivityModule(TravelOrderDetailActivity activity) {
        this.activity = activity;
    }


    private TravelOrderDetailActivity activity;


    @Provides
    TravelOrderDetailPresenter providePresenter(){
        return new TravelOrderDetailPresenter(activity);
    }
}
