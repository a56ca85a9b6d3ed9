/*
 * Sets the presenter of a TravelUnShelveActivity. injectMembers goes through injectPresenter,
 * which obtains a TravelUnShelvePresenter from the provider and writes it with the static
 * setPresenter.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import com.qualator.bizmerchant.ui.travel.presenter.TravelUnShelvePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelUnShelveActivityMembersInjector implements MembersInjector<TravelUnShelveActivity> {
  private Provider<TravelUnShelvePresenter> presenterProvider;

  public TravelUnShelveActivityMembersInjector(Provider<TravelUnShelvePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TravelUnShelveActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(TravelUnShelveActivity instance) {
    // The provider is asked on each injection, and its scope decides whether a presenter is
    // reused.
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct field write needs the presenter field to stay non-private.
   */
  public static void setPresenter(TravelUnShelveActivity instance, TravelUnShelvePresenter presenter) {
    instance.presenter = presenter;
  }
}
