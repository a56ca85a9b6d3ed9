/*
 * Dagger members injector for UseFragment: injectMembers goes through injectFragment, which takes
 * one presenter from the provider and hands it to the static injectPresenter to set
 * couponPresenter.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

import com.qualator.bizmerchant.ui.coupon.presenter.UsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseFragment_MembersInjector implements MembersInjector<UseFragment> {
  private Provider<UsePresenter> presenterProvider;

  public UseFragment_MembersInjector(Provider<UsePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UseFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UseFragment fragment) {
    injectPresenter(fragment, presenterProvider.get());
  }
  
  public static void injectPresenter(UseFragment instance, UsePresenter presenter) {
    // Direct field write; the value is stored without any check.
    instance.couponPresenter = presenter;
  }
}
