/*
 * Dagger members injector for UnclaimedFragment: injectMembers calls injectFragment, which gets
 * one presenter from the stored provider and passes it to the static injectPresenter to set
 * couponPresenter.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

import com.qualator.bizmerchant.ui.coupon.presenter.UnclaimedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnclaimedFragment_MembersInjector implements MembersInjector<UnclaimedFragment> {
  private Provider<UnclaimedPresenter> presenterProvider;

  public UnclaimedFragment_MembersInjector(Provider<UnclaimedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnclaimedFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UnclaimedFragment fragment) {
    injectPresenter(fragment, presenterProvider.get());
  }
  
  public static void injectPresenter(UnclaimedFragment instance, UnclaimedPresenter presenter) {
    // Plain field write with no null check; the field must not be private.
    instance.couponPresenter = presenter;
  }
}
