/*
 * Sets the statisticsPresenter field of a StatisticsFragment to a StatisticsPresenter obtained
 * from the stored Provider. injectMembers forwards to injectFragment, which calls get once and
 * passes the result to the static injectPresenter. The fragment must already exist, since only a
 * field is written.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.StatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragmentInjector implements MembersInjector<StatisticsFragment>{
  private Provider<StatisticsPresenter> presenterProvider;

  public StatisticsFragmentInjector(Provider<StatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(StatisticsFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(StatisticsFragment instance, StatisticsPresenter presenter) {
    instance.statisticsPresenter = presenter;
  }
}
