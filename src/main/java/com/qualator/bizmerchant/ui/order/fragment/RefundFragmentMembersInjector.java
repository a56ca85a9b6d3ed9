package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.RefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injection takes a RefundPresenter from the provider and stores it in the fragment's
 * presenter field.
 */
public final class RefundFragmentMembersInjector implements MembersInjector<RefundFragment> {
  @Override
  public void injectMembers(RefundFragment instance) {
    injectPresenter51(instance, presenter51Provider.get());
  }

  private Provider<RefundPresenter> presenter51Provider;

  public RefundFragmentMembersInjector(Provider<RefundPresenter> presenter51Provider) {
    this.presenter51Provider = presenter51Provider;
  }

  public static void injectPresenter51(RefundFragment instance, RefundPresenter presenter51) {
    instance.presenter = presenter51;
  }
}
