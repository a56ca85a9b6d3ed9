/*
 * Gives a RebateActivity its RebatePresenter2. injectMembers calls injectPresenter, which draws
 * one presenter from the stored provider and passes it to setPresenter.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebateActivityMembersInjector implements MembersInjector<RebateActivity>  {

  public RebateActivityMembersInjector(Provider<RebatePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<RebatePresenter2> presenterProvider;

  @Override
  public void injectMembers(RebateActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(RebateActivity instance){
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(RebateActivity instance, RebatePresenter2 presenter) {
    // The value goes into the field rebatePresenter, which must stay visible to this class.
    instance.rebatePresenter = presenter;
  }

}
