/*
 * Dagger module that holds the SendActivity given at construction and hands it to every
 * SendPresenter it provides.
 */
package com.qualator.bizmerchant.ui.order.di.module;

import com.qualator.bizmerchant.ui.order.activity.SendActivity;
import com.qualator.bizmerchant.ui.order.presenter.SendPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SendModule {
    private SendActivity activity;
    public SendModule(SendActivity activity) {
        this.activity = activity;
    }

    @Provides
    SendPresenter provideSend() {
        return new SendPresenter(activity);
    }

}
