/*
 * Hands an ItineraryFragment its presenter. injectMembers draws one from the provider per call,
 * and the static setter writes the itineraryPresenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.ItineraryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItineraryMembersInjector
    implements MembersInjector<ItineraryFragment> {
  private Provider<ItineraryPresenter> presenterProvider;

  public ItineraryMembersInjector(Provider<ItineraryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ItineraryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ItineraryFragment instance, ItineraryPresenter presenter) {
    // Overwrites any presenter already set on the instance.
    instance.itineraryPresenter = presenter;
  }
}
