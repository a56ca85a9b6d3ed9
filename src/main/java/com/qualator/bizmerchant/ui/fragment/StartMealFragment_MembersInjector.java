/*
 * Fills a StartMealFragment's presenter field with a StartMealPresenter. The cast happens in
 * injectMembers and the provider lookup in injectFragment. The assignment happens in the static
 * injectModel.
 */
package com.qualator.bizmerchant.ui.fragment;

import com.qualator.bizmerchant.presenter2.StartMealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartMealFragment_MembersInjector
    implements MembersInjector {
  private Provider<StartMealPresenter> modelProvider;

  public StartMealFragment_MembersInjector(Provider<StartMealPresenter> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((StartMealFragment) instance);
  }

  public void injectFragment(StartMealFragment instance) {
    injectModel(instance, modelProvider.get());
  }


  /**
   * Writes straight to the field, so the field must not be private.
   */
  public static void injectModel(StartMealFragment instance, StartMealPresenter model) {
    instance.presenter = model;
  }
}
