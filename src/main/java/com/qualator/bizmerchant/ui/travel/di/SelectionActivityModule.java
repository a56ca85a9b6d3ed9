/*
 * Holds the SelectionActivity passed to its constructor, and each providePresenter call builds a
 * new SelectionPresenter around that same activity for Dagger to supply.
 */
package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.activity.SelectionActivity;
import com.qualator.bizmerchant.ui.travel.presenter.SelectionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectionActivityModule {

    public SelectionActivityModule(SelectionActivity activity) {
        this.activity = activity;
    }


    private SelectionActivity activity;


    @Provides
    SelectionPresenter providePresenter(){
        return new SelectionPresenter(activity);
    }
}
