/*
 * Dagger members injector for UnPutFragment: injectMembers goes through injectFragment, which
 * pulls a presenter from the provider held since construction and lets the static injectPresenter
 * write it into the fragment.
 */
package com.qualator.bizmerchant.ui.coupon.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.coupon.presenter.UnPutPresenter;

/**
 * Sets UnPutFragment.presenter2 from the provider, calling get() once per injection.
 */
public final class UnPutFragment_MembersInjector implements MembersInjector<UnPutFragment> {
  /**
   * Kept for the life of the injector; asked for a fresh value on each injection.
   */
  private Provider<com.qualator.bizmerchant.ui.coupon.presenter.UnPutPresenter> presenterProvider;

  public UnPutFragment_MembersInjector(Provider<UnPutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnPutFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UnPutFragment fragment) {
    injectPresenter(fragment, presenterProvider.get());
  }
  
  /**
   * Usable without an injector instance; assigns the given presenter as is, with no check.
   */
  public static void injectPresenter(UnPutFragment instance, UnPutPresenter presenter) {
    instance.presenter2 = presenter;
  }
}
