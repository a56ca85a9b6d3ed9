package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.PendingOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injection fetches a PendingOrderPresenter from the provider and assigns it to the
 * fragment's presenter field.
 */
public final class PendingOrderFragmentMembersInjector implements MembersInjector<PendingOrderFragment> {
  public PendingOrderFragmentMembersInjector(Provider<PendingOrderPresenter> presenter50Provider) {
    this.presenter50Provider = presenter50Provider;
  }

  @Override
  public void injectMembers(PendingOrderFragment instance) {
    injectPresenter50(instance, presenter50Provider.get());
  }

  private Provider<PendingOrderPresenter> presenter50Provider;

  public static void injectPresenter50(PendingOrderFragment instance, PendingOrderPresenter presenter50) {
    instance.presenter = presenter50;
  }
}
