/*
 * Supplies UnShelveActivity with the presenter it uses to load, shelve and delete goods:
 * injectMembers runs injectFields, which takes an UnShelvePresenter from the Provider and stores
 * it via the static setPresenter.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.goods.presenter.UnShelvePresenter;

public final class UnShelveActivity_MembersInjector implements MembersInjector<UnShelveActivity> {
  private Provider<UnShelvePresenter> presenterProvider;

  public UnShelveActivity_MembersInjector(Provider<UnShelvePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UnShelveActivity instance) {
    injectFields(instance);
  }

  public void injectFields(UnShelveActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(UnShelveActivity instance, UnShelvePresenter presenter) {
    // The activity's presenter field stays null until this runs.
    instance.presenter = presenter;
  }
}
