package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.SendGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injection takes a SendGoodsPresenter from the provider and stores it in the fragment's
 * presenter field.
 */
public final class SendGoodsFragmentMembersInjector implements MembersInjector<SendGoodsFragment> {
  @Override
  public void injectMembers(SendGoodsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<SendGoodsPresenter> presenterProvider;

  public SendGoodsFragmentMembersInjector(Provider<SendGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(SendGoodsFragment instance, SendGoodsPresenter presenter) {
    instance.presenter = presenter;
  }
}
