/*
 * Assigns a GoodsOrderPresenter from the provider to a GoodsOrderFragment's goodsDataSource field.
 * injectMembers casts the object, and injectFragment fetches the presenter. The static injectModel
 * does the write, so it can also be called directly with a chosen presenter.
 */
package com.qualator.bizmerchant.ui.fragment;

import com.qualator.bizmerchant.presenter2.GoodsOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderFragment_MembersInjector
    implements MembersInjector {
  private Provider<GoodsOrderPresenter> modelProvider;

  public GoodsOrderFragment_MembersInjector(Provider<GoodsOrderPresenter> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An object that is not a GoodsOrderFragment makes this cast throw ClassCastException before
    // anything is assigned.
    injectFragment((GoodsOrderFragment) instance);
  }

  public void injectFragment(GoodsOrderFragment instance) {
    injectModel(instance, modelProvider.get());
  }


  public static void injectModel(GoodsOrderFragment instance, GoodsOrderPresenter model) {
    instance.goodsDataSource = model;
  }
}
