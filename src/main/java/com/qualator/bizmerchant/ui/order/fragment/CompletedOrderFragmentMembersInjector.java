/*
 * Supplies a CompletedOrderFragment with a CompletedOrderPresenter. The provider is stored at
 * construction, and each injectMembers call resolves it and writes the result through the static
 * injectPresenter.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.CompletedOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedOrderFragmentMembersInjector implements MembersInjector<CompletedOrderFragment> {
  @Override
  public void injectMembers(CompletedOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<CompletedOrderPresenter> presenterProvider;

  /**
   * Only the provider is kept here; no presenter is fetched until injectMembers runs.
   */
  public CompletedOrderFragmentMembersInjector(Provider<CompletedOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(CompletedOrderFragment instance, CompletedOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
