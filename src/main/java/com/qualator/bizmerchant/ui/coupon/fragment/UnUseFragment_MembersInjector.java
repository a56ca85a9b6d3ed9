/*
 * Dagger members injector for UnUseFragment: injectMembers routes to injectFragment, which obtains
 * one presenter from the provider and passes it to the static injectPresenter, the only place that
 * writes the fragment field.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

import com.qualator.bizmerchant.ui.coupon.presenter.UnUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UnUseFragment.presenter2 from the provider, calling get() once per injection.
 */
public final class UnUseFragment_MembersInjector implements MembersInjector<UnUseFragment> {
  /**
   * Set once in the constructor; each injection asks it for a presenter.
   */
  private Provider<UnUsePresenter> presenterProvider;

  public UnUseFragment_MembersInjector(Provider<UnUsePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnUseFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UnUseFragment fragment) {
    injectPresenter(fragment, presenterProvider.get());
  }
  
  /**
   * Writes the field directly and checks nothing, so a null presenter is stored as is.
   */
  public static void injectPresenter(UnUseFragment instance, UnUsePresenter presenter) {
    instance.presenter2 = presenter;
  }
}
