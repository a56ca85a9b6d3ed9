/*
 * Dagger injector for WaterAccountActivity: injectMembers calls injectPresenter, which gets a
 * WaterAccountPresenter from the provider and passes it to the static setPresenter, which writes
 * it into the activity's waterAccountPresenter field.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.WaterAccountPresenter;

import javax.inject.Provider;

public final class WaterAccountActivity_MembersInjector implements MembersInjector<WaterAccountActivity> {
  private Provider<WaterAccountPresenter> presenterProvider;

  public WaterAccountActivity_MembersInjector(Provider<WaterAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WaterAccountActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WaterAccountActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(WaterAccountActivity instance,
      WaterAccountPresenter presenter) {
    // setPresenter writes the field directly, so waterAccountPresenter must not be private in the
    // activity.
    instance.waterAccountPresenter = presenter;
  }
}
