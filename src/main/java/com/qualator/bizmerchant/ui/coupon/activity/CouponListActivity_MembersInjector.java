/*
 * Does Dagger member injection for CouponListActivity. injectMembers delegates to injectPresenter,
 * which takes a CouponListPresenter from the provider and lets the static overload assign it to
 * the activity's presenter field.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import com.qualator.bizmerchant.ui.coupon.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListActivity_MembersInjector implements MembersInjector<CouponListActivity> {
  private Provider<CouponListPresenter> presenterProvider;

  public CouponListActivity_MembersInjector(Provider<CouponListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponListActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CouponListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can assign it directly, without going
   * through the provider.
   */
  public static void injectPresenter(CouponListActivity instance, CouponListPresenter presenter) {
    instance.presenter = presenter;
  }
}
