/*
 * Puts a presenter into the CouponDetailActivity for Dagger. injectMembers calls the instance
 * injectPresenter, which takes one presenter from the stored provider and passes it to the static
 * overload, which writes the activity's package-visible field.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import com.qualator.bizmerchant.ui.coupon.presenter.CouponDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  private Provider<CouponDetailPresenter> presenterProvider;

  public CouponDetailActivity_MembersInjector(Provider<CouponDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Calls get on the provider once for each injection, so the provider's scoping decides whether
   * activities share a presenter.
   */
  public void injectPresenter(CouponDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponDetailActivity instance, CouponDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
