/*
 * Supplies a BusinessSatisticsFragment with a BusinessStatisticsPresenter. injectMembers casts the
 * object it is given and hands it to injectFragment. injectFragment asks the provider for a
 * presenter and passes it to the static injectModel.
 */
package com.qualator.bizmerchant.ui.fragment;

import com.qualator.bizmerchant.presenter2.BusinessStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the statisticsPresenter field of BusinessSatisticsFragment from modelProvider.
 */
public final class BusinessSatisticsFragment_MembersInjector
    implements MembersInjector {
  private Provider<BusinessStatisticsPresenter> modelProvider;

  public BusinessSatisticsFragment_MembersInjector(Provider<BusinessStatisticsPresenter> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((BusinessSatisticsFragment) instance);
  }

  public void injectFragment(BusinessSatisticsFragment instance) {
    // The provider is asked again on every call, so whether repeated injection reuses one
    // presenter depends on how that provider is scoped.
    injectModel(instance, modelProvider.get());
  }


  public static void injectModel(BusinessSatisticsFragment instance, BusinessStatisticsPresenter model) {
    instance.statisticsPresenter = model;
  }
}
