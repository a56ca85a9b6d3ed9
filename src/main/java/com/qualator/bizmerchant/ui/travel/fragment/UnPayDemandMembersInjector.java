/*
 * Injects an UnPayDemandFragment. Each injectMembers call gets a presenter from the provider and
 * hands it to the static setter, which writes the fragment's presenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.UnPayDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnPayDemandMembersInjector
    implements MembersInjector<UnPayDemandFragment> {
  private Provider<UnPayDemandPresenter> presenterProvider;

  public UnPayDemandMembersInjector(Provider<UnPayDemandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnPayDemandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UnPayDemandFragment instance, UnPayDemandPresenter presenter) {
    // Overwrites any presenter set earlier, without checking for null.
    instance.presenter = presenter;
  }
}
