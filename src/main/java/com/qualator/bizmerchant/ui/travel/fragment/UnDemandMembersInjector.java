/*
 * Injects an UnDemandFragment. injectMembers obtains a presenter from the provider on each call
 * and the static setter assigns it to the fragment's presenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.UnDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnDemandMembersInjector
    implements MembersInjector<UnDemandFragment> {
  private Provider<UnDemandPresenter> presenterProvider;

  public UnDemandMembersInjector(Provider<UnDemandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnDemandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UnDemandFragment instance, UnDemandPresenter presenter) {
    // No null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
