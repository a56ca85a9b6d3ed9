/*
 * Dagger members injector for QrcodeActivity. Each injectMembers call takes one QrcodePresenter
 * from the constructor's provider and stores it in the activity's presenter field through the
 * static injectPresenter, which can also be called on its own with a presenter.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.ui.center.qrcode.presenter.QrcodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrcodeActivity_MembersInjector implements MembersInjector<QrcodeActivity> {
    private Provider<QrcodePresenter> presenterProvider;

    public QrcodeActivity_MembersInjector(Provider<QrcodePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(QrcodeActivity instance) {
        injectFields(instance);
    }

    public void injectFields(QrcodeActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(QrcodeActivity instance, QrcodePresenter presenter) {
        instance.presenter = presenter;
    }
}
