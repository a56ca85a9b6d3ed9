/*
 * Dagger module holding the QrcodeActivity it was built with; each providePresenter call makes a
 * new QrcodePresenter that reports back to that activity.
 */
package com.qualator.bizmerchant.ui.center.qrcode.module;

import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity;
import com.qualator.bizmerchant.ui.center.qrcode.presenter.QrcodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class QrcodeModule {

    private QrcodeActivity activity;

    public QrcodeModule(QrcodeActivity activity) {
        this.activity = activity;
    }

    @Provides
    QrcodePresenter providePresenter(){
        return new QrcodePresenter(activity);
    }
}
