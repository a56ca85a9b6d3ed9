/*
 * Dagger injector for DayFormActivity: injectMembers calls injectPresenter, which takes a
 * DayFormActivityPresenter from the provider and passes it to the static setPresenter, which
 * stores it in the activity's presenter field.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.DayFormActivityPresenter;

import javax.inject.Provider;

public final class DayFormActivity_MembersInjector implements MembersInjector<DayFormActivity> {
  private Provider<DayFormActivityPresenter> presenterProvider;

  public DayFormActivity_MembersInjector(Provider<DayFormActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DayFormActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(DayFormActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(DayFormActivity instance,
      DayFormActivityPresenter presenter) {
    // This is a direct field write, so the activity's presenter field must not be private.
    instance.presenter = presenter;
  }
}
