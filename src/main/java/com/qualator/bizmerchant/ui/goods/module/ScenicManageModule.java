/*
 * Holds the ScenicManageActivity given to its constructor and provides ScenicManagePresenter
 * instances built from it. Every provide call returns a newly constructed presenter, and each one
 * refers to that same activity.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity;
import com.qualator.bizmerchant.ui.goods.presenter.ScenicManagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ScenicManageModule {

    private ScenicManageActivity activity;

    public ScenicManageModule(ScenicManageActivity activity) {
        this.activity = activity;
    }

    @Provides
    ScenicManagePresenter provideScenicManagePresenter() {
        return new ScenicManagePresenter(activity);
    }

}
