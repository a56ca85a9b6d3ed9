/*
 * Fills a CancelledOrderFragment's orderPresenter field. injectMembers takes one
 * CancelledOrderPresenter from the provider given to the constructor and hands it to the static
 * injectPresenter, which makes the assignment.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.CancelledOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledOrderFragmentMembersInjector implements MembersInjector<CancelledOrderFragment> {
  @Override
  public void injectMembers(CancelledOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<CancelledOrderPresenter> presenterProvider;

  public CancelledOrderFragmentMembersInjector(Provider<CancelledOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static, so a presenter can be assigned without an injector instance; it overwrites any
   * presenter already held in the field.
   */
  public static void injectPresenter(CancelledOrderFragment instance, CancelledOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
