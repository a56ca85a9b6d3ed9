/*
 * One presenter is fetched per injectMembers call by way of injectFields. The static
 * injectPresenter only assigns the field, so code that builds ShopImagePresenter itself can use it
 * without this injector's provider.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.ShopImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: it sets ShopImageActivity.presenter from presenterProvider, which is
 * given to the constructor.
 */
public final class ShopImageActivity_MembersInjector implements MembersInjector<ShopImageActivity> {
    private Provider<ShopImagePresenter> presenterProvider;

    public ShopImageActivity_MembersInjector(Provider<ShopImagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShopImageActivity instance) {
        injectFields(instance);
    }

    public void injectFields(ShopImageActivity instance) {
        // The provider alone decides whether repeated injections share one presenter or get fresh
        // ones.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ShopImageActivity instance, ShopImagePresenter presenter) {
        instance.presenter = presenter;
    }
}
