/*
 * Fills the presenter of a UnionInfoActivity. injectMembers calls injectPresenter, which pulls one
 * presenter from the stored provider and hands it to the static setPresenter.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.UnionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionInfoActivityMembersInjector implements MembersInjector<UnionInfoActivity>  {

  public UnionInfoActivityMembersInjector(Provider<UnionInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<UnionInfoPresenter> presenterProvider;

  @Override
  public void injectMembers(UnionInfoActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(UnionInfoActivity instance){
    // Each injection makes its own get() call on the provider.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(UnionInfoActivity instance, UnionInfoPresenter presenter) {
    instance.presenter = presenter;
  }

}
