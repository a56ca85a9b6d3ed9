/*
 * Writes an OrderManageListPresenter into an OrderManageListActivity. injectMembers delegates to
 * injectFields, which gets a presenter from the Provider given to the constructor and stores it
 * through the static setPresenter. The activity's onCreate relies on this field being set before
 * its first tab loads orders.
 */
package com.qualator.bizmerchant.ui.order.activity;

import com.qualator.bizmerchant.ui.order.presenter.OrderManageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageListActivity_MembersInjector
    implements MembersInjector<OrderManageListActivity> {
  @Override
  public void injectMembers(OrderManageListActivity instance) {
    injectFields(instance);
  }

  public void injectFields(OrderManageListActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  private Provider<OrderManageListPresenter> presenterProvider;

  public OrderManageListActivity_MembersInjector(Provider<OrderManageListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void setPresenter(OrderManageListActivity instance, OrderManageListPresenter presenter) {
    instance.presenter = presenter;
  }
}
