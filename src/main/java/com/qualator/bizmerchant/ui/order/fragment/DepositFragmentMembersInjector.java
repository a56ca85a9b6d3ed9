/*
 * Assigns a DepositPresenter to a DepositFragment's depositPresenter field through the static
 * injectPresenter. The presenter is taken from the stored provider on each injectMembers call.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.DepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositFragmentMembersInjector implements MembersInjector<DepositFragment> {
  @Override
  public void injectMembers(DepositFragment instance) {
    // Dereferences the provider, so an injector built with a null provider throws
    // NullPointerException here.
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<DepositPresenter> presenterProvider;

  public DepositFragmentMembersInjector(Provider<DepositPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(DepositFragment instance, DepositPresenter presenter) {
    instance.depositPresenter = presenter;
  }
}
