/*
 * Gives an OrderDetailsActivity its presenter. The Provider passed to the constructor is kept, and
 * each injectMembers call goes through injectFields to fetch one presenter and assign it with
 * setPresenter.
 */
package com.qualator.bizmerchant.ui.order.activity;

import com.qualator.bizmerchant.presenter.OrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private Provider<OrderDetailsPresenter> presenterProvider;

  public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectFields(instance);
  }

  /**
   * One Provider.get call per injection, so a new activity instance receives whatever that
   * Provider returns at that moment.
   */
  public void injectFields(OrderDetailsActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(OrderDetailsActivity instance, OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
