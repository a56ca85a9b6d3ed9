/*
 * Keeps a provider captured at construction and uses it to fill a PendingOrderFragment. The static
 * injectPresenter also lets a caller assign a presenter directly, with no provider involved.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.PendingOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injection fetches a PendingOrderPresenter from the provider and assigns it to the
 * fragment's presenter field.
 */
public final class PendingOrderFragmentMembersInjector implements MembersInjector<PendingOrderFragment> {
  public PendingOrderFragmentMembersInjector(Provider<PendingOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PendingOrderFragment instance) {
    // On a fragment that already has a presenter, this call replaces it with the newly fetched
    // one.
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<PendingOrderPresenter> presenterProvider;

  public static void injectPresenter(PendingOrderFragment instance, PendingOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
