/*
 * Assigns a UnionListPresenter to a UnionListFragment's unionListPresenter field. Fetching and
 * assigning are separate: injectFragment, reached from injectMembers, calls the Provider once. The
 * static injectPresenter stores the presenter, so other code can set it without a Provider.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.UnionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionListFragmentInjector implements MembersInjector<UnionListFragment>  {
  private Provider<UnionListPresenter> presenterProvider;

  public UnionListFragmentInjector(Provider<UnionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnionListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UnionListFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(UnionListFragment instance, UnionListPresenter presenter) {
    instance.unionListPresenter = presenter;
  }
}
