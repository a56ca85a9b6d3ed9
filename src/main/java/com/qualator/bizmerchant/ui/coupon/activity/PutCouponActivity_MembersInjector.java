package com.qualator.bizmerchant.ui.coupon.activity;

import com.qualator.bizmerchant.presenter.PutCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PutCouponActivity's presenter field, asking presenterProvider for a value on every
 * injection.
 */
public final class PutCouponActivity_MembersInjector implements MembersInjector<PutCouponActivity> {
  private Provider<PutCouponPresenter> presenterProvider;

  public PutCouponActivity_MembersInjector(Provider<PutCouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PutCouponActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(PutCouponActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static form that assigns a given presenter without using the provider.
   */
  public static void injectPresenter(PutCouponActivity instance, PutCouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
