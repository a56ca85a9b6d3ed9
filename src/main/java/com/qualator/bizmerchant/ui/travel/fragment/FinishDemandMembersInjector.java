/*
 * Fills a FinishDemandFragment's finishDemandPresenter field. On each injectMembers call the
 * presenter comes from the held provider, then passes through the static setter.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.FinishDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishDemandMembersInjector
    implements MembersInjector<FinishDemandFragment> {
  private Provider<FinishDemandPresenter> presenterProvider;

  public FinishDemandMembersInjector(Provider<FinishDemandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FinishDemandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setter lets a presenter be assigned directly, bypassing the provider.
   */
  public static void injectPresenter(FinishDemandFragment instance, FinishDemandPresenter presenter) {
    instance.finishDemandPresenter = presenter;
  }
}
