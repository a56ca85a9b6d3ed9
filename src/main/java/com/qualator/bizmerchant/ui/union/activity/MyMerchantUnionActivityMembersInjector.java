/*
 * Fills the presenter field of a MyMerchantUnionActivity. injectMembers goes through
 * injectPresenter, which asks the stored provider for one presenter and passes it to the static
 * setPresenter for assignment.
 */
package com.qualator.bizmerchant.ui.union.activity;

import com.qualator.bizmerchant.ui.union.presenter.MyMerchantUnionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMerchantUnionActivityMembersInjector implements MembersInjector<MyMerchantUnionActivity>  {

  public MyMerchantUnionActivityMembersInjector(Provider<MyMerchantUnionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<MyMerchantUnionPresenter> presenterProvider;

  @Override
  public void injectMembers(MyMerchantUnionActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MyMerchantUnionActivity instance){
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called without an injector instance; it assigns the given presenter straight to the
   * field.
   */
  public static void setPresenter(MyMerchantUnionActivity instance, MyMerchantUnionPresenter presenter) {
    instance.presenter = presenter;
  }

}
