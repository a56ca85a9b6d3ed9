/*
 * Sets an OrderBillActivity's presenter field from a Provider. injectMembers casts its argument to
 * OrderBillActivity, so any other type throws ClassCastException, then stores
 * presenterProvider.get() through the static setPresenter.
 */
package com.qualator.bizmerchant.ui.statistics;

import com.qualator.bizmerchant.ui.order.presenter.OrderBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBillMembersInjector implements MembersInjector {
  private Provider<OrderBillPresenter> presenterProvider;

  public OrderBillMembersInjector(Provider<OrderBillPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((OrderBillActivity) instance);
  }

  public void injectPresenter(OrderBillActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(OrderBillActivity instance, OrderBillPresenter presenter) {
    instance.presenter = presenter;
  }
}
