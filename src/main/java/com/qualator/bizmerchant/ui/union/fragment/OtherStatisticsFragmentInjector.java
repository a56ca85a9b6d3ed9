/*
 * Assigns an OtherStatisticsPresenter to an OtherStatisticsFragment's statisticsPresenter field.
 * injectMembers goes through injectFragment, which pulls one presenter from the Provider on each
 * call and hands it to the static injectPresenter. Calling it twice on one fragment overwrites the
 * field.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.OtherStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherStatisticsFragmentInjector implements MembersInjector<OtherStatisticsFragment>{
  private Provider<OtherStatisticsPresenter> presenterProvider;

  public OtherStatisticsFragmentInjector(Provider<OtherStatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OtherStatisticsFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(OtherStatisticsFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(OtherStatisticsFragment instance, OtherStatisticsPresenter presenter) {
    instance.statisticsPresenter = presenter;
  }
}
