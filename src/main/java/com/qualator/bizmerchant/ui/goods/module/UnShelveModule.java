/*
 * Keeps the UnShelveActivity passed at construction and provides an UnShelvePresenter wrapping it.
 * Every call constructs a new presenter for that single activity.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.activity.UnShelveActivity;
import com.qualator.bizmerchant.ui.goods.presenter.UnShelvePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnShelveModule {

    private UnShelveActivity activity;

    public UnShelveModule(UnShelveActivity activity) {
        this.activity = activity;
    }

    @Provides
    UnShelvePresenter provideUnShelvePresenter() {
        return new UnShelvePresenter(activity);
    }

}
