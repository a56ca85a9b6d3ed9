/*
 * Gives a NegativeFragment its presenter. injectMembers hands off to injectFragment, which takes
 * one presenter from the provider and passes it to the static injectPresenter. injectPresenter can
 * also be called directly with a presenter already in hand.
 */
package com.qualator.bizmerchant.ui.evaluate.fragment;

import com.qualator.bizmerchant.ui.evaluate.presenter.NegativePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter on a NegativeFragment. injectMembers casts, so any other instance type
 * throws ClassCastException.
 */
public final class NegativeFragmentMembersInjector implements MembersInjector {
  private Provider<NegativePresenter> presenterProvider;

  public NegativeFragmentMembersInjector(Provider<NegativePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((NegativeFragment) instance);
  }

  public void injectFragment(NegativeFragment instance) {
    // The provider is asked again on every call, so each injection gets whatever it returns at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NegativeFragment instance, NegativePresenter presenter) {
    instance.presenter = presenter;
  }
}
