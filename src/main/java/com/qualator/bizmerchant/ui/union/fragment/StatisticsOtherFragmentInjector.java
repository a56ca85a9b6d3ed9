/*
 * Hands a StatisticsOtherFragment its statisticsOtherPresenter. The Provider given to the
 * constructor is the only source of presenters. injectMembers goes through injectFragment, which
 * takes one presenter per call and writes it through the static injectPresenter, replacing
 * whatever the field held before.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.StatisticsOtherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsOtherFragmentInjector implements MembersInjector<StatisticsOtherFragment> {
  private Provider<StatisticsOtherPresenter> presenterProvider;

  public StatisticsOtherFragmentInjector(Provider<StatisticsOtherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StatisticsOtherFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(StatisticsOtherFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(StatisticsOtherFragment instance, StatisticsOtherPresenter presenter) {
    instance.statisticsOtherPresenter = presenter;
  }
}
