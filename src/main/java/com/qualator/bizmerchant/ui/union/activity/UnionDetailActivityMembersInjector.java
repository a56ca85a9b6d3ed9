/*
 * Supplies a UnionDetailActivity with its presenter. injectMembers calls injectPresenter, which
 * takes one presenter from the provider held since construction and passes it to the static
 * setPresenter.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.UnionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionDetailActivityMembersInjector implements MembersInjector<UnionDetailActivity>  {

  public UnionDetailActivityMembersInjector(Provider<UnionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<UnionDetailPresenter> presenterProvider;

  @Override
  public void injectMembers(UnionDetailActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(UnionDetailActivity instance){
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(UnionDetailActivity instance, UnionDetailPresenter presenter) {
    // The assignment targets detailPresenter, so the field name must match the activity's
    // declaration.
    instance.detailPresenter = presenter;
  }

}
