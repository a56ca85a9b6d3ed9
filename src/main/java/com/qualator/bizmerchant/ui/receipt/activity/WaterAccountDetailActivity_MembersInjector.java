/*
 * Dagger injector for WaterAccountDetailActivity: injectMembers calls injectPresenter, which draws
 * a WaterAccountDetailPresenter from the provider and passes it to the static setPresenter, which
 * stores it in the activity's presenter field.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.WaterAccountDetailPresenter;

import javax.inject.Provider;

public final class WaterAccountDetailActivity_MembersInjector implements MembersInjector<WaterAccountDetailActivity> {
  private Provider<WaterAccountDetailPresenter> presenterProvider;

  public WaterAccountDetailActivity_MembersInjector(Provider<WaterAccountDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WaterAccountDetailActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WaterAccountDetailActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(WaterAccountDetailActivity instance,
      WaterAccountDetailPresenter presenter) {
    // The activity calls the presenter in onCreate right after injection, so this write must
    // happen before that call; the field must not be private.
    instance.presenter = presenter;
  }
}
