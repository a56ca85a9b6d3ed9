package com.qualator.bizmerchant.ui.travel.activity;

import com.qualator.bizmerchant.ui.travel.presenter.TravelOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of TravelOrderDetailActivity directly, so it must be non-private. This
 * runs when its onCreate calls inject, before loadOrderDetail.
 */
public final class TravelOrderDetailActivityMembersInjector implements MembersInjector<TravelOrderDetailActivity> {
  private Provider<TravelOrderDetailPresenter> presenterProvider;

  public TravelOrderDetailActivityMembersInjector(Provider<TravelOrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TravelOrderDetailActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(TravelOrderDetailActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(TravelOrderDetailActivity instance, TravelOrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
