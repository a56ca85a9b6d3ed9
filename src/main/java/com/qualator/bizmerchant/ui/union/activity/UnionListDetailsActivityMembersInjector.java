/*
 * Gives a UnionListDetailsActivity its presenter. injectMembers delegates to injectPresenter,
 * which obtains one presenter from the provider kept since construction and passes it to
 * setPresenter, which assigns the field.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.UnionListDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionListDetailsActivityMembersInjector implements MembersInjector<UnionListDetailsActivity>  {

  public UnionListDetailsActivityMembersInjector(Provider<UnionListDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<UnionListDetailsPresenter> presenterProvider;

  @Override
  public void injectMembers(UnionListDetailsActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(UnionListDetailsActivity instance){
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(UnionListDetailsActivity instance, UnionListDetailsPresenter presenter) {
    // This writes directly to a field that must not be private.
    instance.presenter = presenter;
  }

}
