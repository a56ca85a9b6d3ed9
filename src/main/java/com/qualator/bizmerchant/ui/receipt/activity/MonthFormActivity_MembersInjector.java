/*
 * Dagger injector for MonthFormActivity: injectMembers calls injectPresenter, which fetches a
 * MonthFormActivityPresenter from the provider and passes it to the static setPresenter, which
 * stores it in the activity's presenter field.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.MonthFormActivityPresenter;

import javax.inject.Provider;

public final class MonthFormActivity_MembersInjector implements MembersInjector<MonthFormActivity> {
  private Provider<MonthFormActivityPresenter> presenterProvider;

  public MonthFormActivity_MembersInjector(Provider<MonthFormActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MonthFormActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MonthFormActivity instance) {
    // Each call makes one get() on the provider; the binding behind that provider decides whether
    // instances are reused.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(MonthFormActivity instance,
      MonthFormActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
