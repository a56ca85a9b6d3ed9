/*
 * Sets the presenter of a RefundDetailActivity. injectMembers calls injectFields, which fetches
 * one RefundDetailPresenter from the constructor's Provider and assigns it with setPresenter. That
 * activity calls loadRefundDetail on this field right after injection.
 */
package com.qualator.bizmerchant.ui.order.activity;

import com.qualator.bizmerchant.ui.order.presenter.RefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailActivity_MembersInjector
    implements MembersInjector<RefundDetailActivity> {
  @Override
  public void injectMembers(RefundDetailActivity instance) {
    injectFields(instance);
  }

  public void injectFields(RefundDetailActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  private Provider<RefundDetailPresenter> presenterProvider;

  /**
   * The Provider is kept for reuse across later injections.
   */
  public RefundDetailActivity_MembersInjector(Provider<RefundDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void setPresenter(RefundDetailActivity instance, RefundDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
