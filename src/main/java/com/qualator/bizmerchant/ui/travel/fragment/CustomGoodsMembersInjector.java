/*
 * Gives a CustomGoodsFragment its presenter. A provider lookup happens on each injectMembers call,
 * and the result goes through the static setter into the customGoodsPresenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.CustomGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGoodsMembersInjector
    implements MembersInjector<CustomGoodsFragment> {
  private Provider<CustomGoodsPresenter> presenterProvider;

  public CustomGoodsMembersInjector(Provider<CustomGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomGoodsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomGoodsFragment instance, CustomGoodsPresenter presenter) {
    // Assigns the field without a null check, so a null presenter is stored as is.
    instance.customGoodsPresenter = presenter;
  }
}
