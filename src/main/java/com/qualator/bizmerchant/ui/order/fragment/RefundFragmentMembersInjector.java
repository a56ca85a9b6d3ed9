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
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<RefundPresenter> presenterProvider;

  public RefundFragmentMembersInjector(Provider<RefundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(RefundFragment instance, RefundPresenter presenter) {
    instance.presenter = presenter;
  }
}
