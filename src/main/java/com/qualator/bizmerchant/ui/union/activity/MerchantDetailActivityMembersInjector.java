/*
 * Supplies a MerchantDetailActivity with its presenter. injectMembers calls injectPresenter, which
 * takes one presenter from the provider stored at construction and hands it to setPresenter, which
 * stores it in the activity.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.MerchantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDetailActivityMembersInjector implements MembersInjector<MerchantDetailActivity>  {

  public MerchantDetailActivityMembersInjector(Provider<MerchantDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<MerchantDetailPresenter> presenterProvider;

  @Override
  public void injectMembers(MerchantDetailActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MerchantDetailActivity instance){
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static and writes the field directly, so the activity's presenter field must
   * not be private.
   */
  public static void setPresenter(MerchantDetailActivity instance, MerchantDetailPresenter presenter) {
    instance.presenter = presenter;
  }

}
