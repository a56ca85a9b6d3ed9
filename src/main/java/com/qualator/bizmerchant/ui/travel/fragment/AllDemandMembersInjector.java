/*
 * Supplies an AllDemandFragment with its presenter. injectMembers takes one instance from the
 * provider per call and passes it to the static setter, which assigns the fragment's presenter
 * field directly.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.AllDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllDemandMembersInjector
    implements MembersInjector<AllDemandFragment> {
  private Provider<AllDemandPresenter> presenterProvider;

  public AllDemandMembersInjector(Provider<AllDemandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllDemandFragment instance) {
    // A fresh get() runs on every injection, so the provider decides whether fragments share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AllDemandFragment instance, AllDemandPresenter presenter) {
    instance.presenter = presenter;
  }
}
