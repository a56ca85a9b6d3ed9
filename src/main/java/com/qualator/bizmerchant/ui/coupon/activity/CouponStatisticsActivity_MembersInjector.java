/*
 * Supplies CouponStatisticsActivity with its presenter. The constructor stores a provider.
 * injectMembers then asks it for a CouponStatisticsPresenter through injectPresenter, and the
 * static overload stores that presenter on the activity's field.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import com.qualator.bizmerchant.presenter.CouponStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponStatisticsActivity_MembersInjector implements MembersInjector<CouponStatisticsActivity> {
  private Provider<CouponStatisticsPresenter> presenterProvider;

  public CouponStatisticsActivity_MembersInjector(
      Provider<CouponStatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponStatisticsActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CouponStatisticsActivity instance) {
    // Each call asks the provider again, so injecting twice may replace the field with a different
    // presenter instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponStatisticsActivity instance,
      CouponStatisticsPresenter presenter) {
    instance.presenter = presenter;
  }
}
