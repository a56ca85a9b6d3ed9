/*
 * Gives a MerchantUnionActivity its presenter. injectMembers delegates to injectPresenter, which
 * draws one presenter from the provider kept since construction and passes it to setPresenter,
 * which assigns the activity's presenter field.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.MerchantUnionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantUnionActivityMembersInjector implements MembersInjector<MerchantUnionActivity> {

  public MerchantUnionActivityMembersInjector(Provider<MerchantUnionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<MerchantUnionPresenter> presenterProvider;

  @Override
  public void injectMembers(MerchantUnionActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MerchantUnionActivity instance){
    // get() runs once per injection; whether each call yields a new presenter depends on how the
    // provider is bound.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(MerchantUnionActivity instance, MerchantUnionPresenter presenter) {
    instance.presenter = presenter;
  }

}
