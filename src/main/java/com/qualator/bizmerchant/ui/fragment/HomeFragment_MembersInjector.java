/*
 * Gives a HomeFragment its presenter field. The object passes through injectMembers, which casts
 * it, then injectFragment, which takes a HomePresenter from the provider. The static injectModel
 * then stores it.
 */
package com.qualator.bizmerchant.ui.fragment;

import com.qualator.bizmerchant.presenter2.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector
    implements MembersInjector {
  private Provider<HomePresenter> modelProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((HomeFragment) instance);
  }

  public void injectFragment(HomeFragment instance) {
    injectModel(instance, modelProvider.get());
  }


  public static void injectModel(HomeFragment instance, HomePresenter model) {
    instance.presenter = model;
  }
}
