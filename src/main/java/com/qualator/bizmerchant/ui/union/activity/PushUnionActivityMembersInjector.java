/*
 * Sets the push presenter on a PushUnionActivity. injectMembers calls injectPresenter, which gets
 * one presenter from the stored provider and passes it to the static setPresenter.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.PushUnionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushUnionActivityMembersInjector implements MembersInjector<PushUnionActivity>  {

  public PushUnionActivityMembersInjector(Provider<PushUnionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<PushUnionPresenter> presenterProvider;

  @Override
  public void injectMembers(PushUnionActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(PushUnionActivity instance){
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(PushUnionActivity instance, PushUnionPresenter presenter) {
    // The target field here is pushPresenter, not presenter, so renaming it in the activity means
    // changing this line too.
    instance.pushPresenter = presenter;
  }

}
