/*
 * Sets a StatisticsBillActivity's presenter field from a Provider. injectMembers casts its
 * argument to StatisticsBillActivity, so any other type throws ClassCastException, then stores
 * presenterProvider.get() through the static setPresenter.
 */
package com.qualator.bizmerchant.ui.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.statistics.presenter.BillPresenter;

public final class StatisticsBillMembersInjector implements MembersInjector {
  private Provider<BillPresenter> presenterProvider;

  public StatisticsBillMembersInjector(Provider<BillPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((StatisticsBillActivity) instance);
  }

  public void injectPresenter(StatisticsBillActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(StatisticsBillActivity instance, BillPresenter presenter) {
    instance.presenter = presenter;
  }
}
