package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.ShopInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: it sets ShopInformationActivity.presenter16 from presenterProvider, which must
 * be set before injectMembers runs.
 */
public final class ShopInformationActivity_MembersInjector implements MembersInjector<ShopInformationActivity> {
    private Provider<ShopInformationPresenter> presenterProvider;

    @Override
    public void injectMembers(ShopInformationActivity instance) {
        injectFields(instance);
    }

    public void injectFields(ShopInformationActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ShopInformationActivity instance, ShopInformationPresenter presenter) {
        instance.presenter16 = presenter;
    }
}
