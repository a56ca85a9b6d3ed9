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
    injectPresenter52(instance, presenter52Provider.get());
  }

  private Provider<SendGoodsPresenter> presenter52Provider;

  public SendGoodsFragmentMembersInjector(Provider<SendGoodsPresenter> presenter52Provider) {
    this.presenter52Provider = presenter52Provider;
  }

  public static void injectPresenter52(SendGoodsFragment instance, SendGoodsPresenter presenter52) {
    instance.presenter = presenter52;
  }
}
