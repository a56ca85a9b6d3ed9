/*
 * Dagger injector for CheckerListActivity: injectMembers calls injectPresenter, which asks the
 * provider for a CheckerListPresenter and passes it to the static setPresenter, which assigns it
 * to the activity's checkerPresenter field.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.CheckerListPresenter;

import javax.inject.Provider;

public final class CheckerListActivity_MembersInjector implements MembersInjector<CheckerListActivity> {
  private Provider<CheckerListPresenter> presenterProvider;

  public CheckerListActivity_MembersInjector(Provider<CheckerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CheckerListActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CheckerListActivity instance) {
    // Provider.get() runs once per injection; whether it returns a new presenter or a shared one
    // depends on how the provider is bound.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(CheckerListActivity instance,
      CheckerListPresenter presenter) {
    instance.checkerPresenter = presenter;
  }
}
