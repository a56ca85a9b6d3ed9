/*
 * Injects a CancelDemandFragment. injectMembers fetches a presenter from the stored provider on
 * each call and routes it through the static setter into the cancelDemandPresenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.CancelDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelDemandMembersInjector
    implements MembersInjector<CancelDemandFragment> {
  private Provider<CancelDemandPresenter> presenterProvider;

  public CancelDemandMembersInjector(Provider<CancelDemandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CancelDemandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Callers that already hold a presenter can use this static setter without a provider.
   */
  public static void injectPresenter(CancelDemandFragment instance, CancelDemandPresenter presenter) {
    instance.cancelDemandPresenter = presenter;
  }
}
