/*
 * Sets the presenter on a MyPushUnionActivity. injectMembers calls injectPresenter, which takes
 * one presenter from the provider given at construction and hands it to setPresenter to store.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.MyPushUnionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPushUnionActivityMembersInjector implements MembersInjector<MyPushUnionActivity>  {

  public MyPushUnionActivityMembersInjector(Provider<MyPushUnionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<MyPushUnionPresenter> presenterProvider;

  @Override
  public void injectMembers(MyPushUnionActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MyPushUnionActivity instance){
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(MyPushUnionActivity instance, MyPushUnionPresenter presenter) {
    // The activity field must be reachable from this class, so it cannot be private.
    instance.presenter = presenter;
  }

}
