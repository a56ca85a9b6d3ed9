/*
 * Supplies a RelieveUnionFragment with its relievePresenter. The injector keeps the Provider it
 * was built with. injectMembers and injectFragment both end in one Provider.get call and one
 * assignment through the static injectPresenter, which can also be called directly with a ready
 * presenter.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.RelieveUnionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelieveUnionFragmentInjector implements MembersInjector<RelieveUnionFragment>  {
  private Provider<RelieveUnionPresenter> presenterProvider;

  public RelieveUnionFragmentInjector(Provider<RelieveUnionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RelieveUnionFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(RelieveUnionFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(RelieveUnionFragment instance, RelieveUnionPresenter presenter) {
    instance.relievePresenter = presenter;
  }

}
