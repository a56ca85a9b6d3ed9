/*
 * Sets an AllOrdersFragment's orderPresenter field from a provider. injectMembers asks the
 * provider once per call and passes the result to the static injectPresenter, which does the
 * write.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.presenter2.AllOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrdersFragmentMembersInjector implements MembersInjector<AllOrdersFragment> {
  @Override
  public void injectMembers(AllOrdersFragment instance) {
    // Calls get() on every injection, so whether two fragments share one presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<AllOrdersPresenter> presenterProvider;

  public AllOrdersFragmentMembersInjector(Provider<AllOrdersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(AllOrdersFragment instance, AllOrdersPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
