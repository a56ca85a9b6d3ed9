/*
 * Sets a ShopInformationActivity's presenter field. injectMembers goes through inject, which takes
 * a presenter from the provider held since construction and hands it to the static
 * injectPresenter, which only assigns the field.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.ShopInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInformationMembersInjector implements MembersInjector<ShopInformationActivity> {
  private Provider<ShopInformationPresenter> presenterProvider;

  public ShopInformationMembersInjector(Provider<ShopInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShopInformationActivity instance) {
    inject(instance);
  }

  public void inject(ShopInformationActivity instance) {
    // The provider is asked again on each call, so injecting one activity twice makes a second
    // get() call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShopInformationActivity instance, ShopInformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
