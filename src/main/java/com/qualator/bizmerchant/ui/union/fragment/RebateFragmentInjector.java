/*
 * Gives a RebateFragment its rebatePresenter. The Provider is stored at construction and queried
 * once on each injectMembers call, through injectFragment. The static injectPresenter does the
 * bare field write, so it needs neither an injector instance nor a provider.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebateFragmentInjector implements MembersInjector<RebateFragment> {
  private Provider<RebatePresenter> presenterProvider;

  public RebateFragmentInjector(Provider<RebatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RebateFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(RebateFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(RebateFragment instance, RebatePresenter presenter) {
    instance.rebatePresenter = presenter;
  }
}
