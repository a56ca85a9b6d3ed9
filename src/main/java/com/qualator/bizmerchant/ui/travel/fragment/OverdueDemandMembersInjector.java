/*
 * Supplies an OverdueDemandFragment with its presenter. Each injectMembers call gets an instance
 * from the provider, and the static setter assigns it to the fragment's demandPresenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.OverdueDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverdueDemandMembersInjector
    implements MembersInjector<OverdueDemandFragment> {
  private Provider<OverdueDemandPresenter> presenterProvider;

  public OverdueDemandMembersInjector(Provider<OverdueDemandPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OverdueDemandFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OverdueDemandFragment instance, OverdueDemandPresenter presenter) {
    // The target field is named demandPresenter, not presenter, unlike several sibling injectors.
    instance.demandPresenter = presenter;
  }
}
