/*
 * Dagger module that creates CenterMessagePresenter for the message center activity passed in.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.CenterMessagePresenter;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class CenterMessageModule {
    private CenterMessageActivity activity;

    /**
     * Dagger can't build this module, so its component's builder must be given one.
     */
    public CenterMessageModule(CenterMessageActivity activity) {
        this.activity = activity;
    }

    @Provides
    CenterMessagePresenter providePresenter() {
        return new CenterMessagePresenter(activity);
    }
}
