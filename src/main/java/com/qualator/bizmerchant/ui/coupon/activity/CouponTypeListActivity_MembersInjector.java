/*
 * Injects a CouponTypeListPresenter into a CouponTypeListActivity. The flow runs from
 * injectMembers to the instance injectPresenter, which calls provider.get(), and then to the
 * static injectPresenter, which does the single field assignment.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import com.qualator.bizmerchant.ui.coupon.presenter.CouponTypeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponTypeListActivity_MembersInjector implements MembersInjector<CouponTypeListActivity> {
  private Provider<CouponTypeListPresenter> presenterProvider;

  public CouponTypeListActivity_MembersInjector(
      Provider<CouponTypeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponTypeListActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CouponTypeListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponTypeListActivity instance,
      CouponTypeListPresenter presenter) {
    // The field must stay non-private, because this class, not reflection, assigns it.
    instance.presenter = presenter;
  }
}
