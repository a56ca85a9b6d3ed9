/*
 * Dagger members injector for OverdueFragment: injectMembers hands off to injectFragment, which
 * takes one presenter from the stored provider and passes it to the static injectPresenter to
 * assign the field.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.coupon.presenter.OverduePresenter;

/**
 * Sets OverdueFragment.presenter2 from the provider, calling get() once per injection.
 */
public final class OverdueFragment_MembersInjector implements MembersInjector<OverdueFragment> {
  /**
   * Provider supplied at construction; each injection asks it for a presenter.
   */
  private Provider<com.qualator.bizmerchant.ui.coupon.presenter.OverduePresenter> presenterProvider;

  public OverdueFragment_MembersInjector(Provider<OverduePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OverdueFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(OverdueFragment fragment) {
    injectPresenter(fragment, presenterProvider.get());
  }
  
  /**
   * Static and needs no provider, so a caller that already has a presenter can assign it directly;
   * it stores whatever it is given with no check.
   */
  public static void injectPresenter(OverdueFragment instance, OverduePresenter presenter) {
    instance.presenter2 = presenter;
  }
}
