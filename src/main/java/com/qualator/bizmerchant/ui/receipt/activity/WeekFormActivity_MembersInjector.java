package com.qualator.bizmerchant.ui.receipt.activity;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.WeekFormActivityPresenter;

import javax.inject.Provider;

/**
 * Sets WeekFormActivity.presenter from presenterProvider. The activity reaches this through
 * inject(this) in onCreate, before loadWeekData uses presenter.
 */
public final class WeekFormActivity_MembersInjector implements MembersInjector<WeekFormActivity> {
  private Provider<WeekFormActivityPresenter> presenterProvider;

  public WeekFormActivity_MembersInjector(Provider<WeekFormActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WeekFormActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(WeekFormActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(WeekFormActivity instance,
      WeekFormActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
