/*
 * Gives an OrderManageFragment its OrderManagePresenter. injectMembers fetches one presenter from
 * the provider, and the static injectPresenter stores it on the fragment.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.presenter2.OrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageFragmentMembersInjector implements MembersInjector<OrderManageFragment> {
  @Override
  public void injectMembers(OrderManageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<OrderManagePresenter> presenterProvider;

  public OrderManageFragmentMembersInjector(Provider<OrderManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The OrderManagePresenter passed in as repository is stored in the fragment's orderRepository
   * field, so that field holds the presenter.
   */
  public static void injectPresenter(OrderManageFragment instance, OrderManagePresenter repository) {
    instance.orderRepository = repository;
  }
}
