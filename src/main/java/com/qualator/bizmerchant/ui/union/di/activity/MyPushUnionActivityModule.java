/*
 * Dagger module that keeps one MyPushUnionActivity and uses it to build MyPushUnionPresenter
 * objects.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.activity.MyPushUnionActivity;
import com.qualator.bizmerchant.ui.union.presenter.MyPushUnionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPushUnionActivityModule {
    private MyPushUnionActivity activity;

    public MyPushUnionActivityModule(MyPushUnionActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call, passing the stored activity exactly as given.
     */
    @Provides
    MyPushUnionPresenter providePresenter() {
        return new MyPushUnionPresenter(activity);
    }
}
