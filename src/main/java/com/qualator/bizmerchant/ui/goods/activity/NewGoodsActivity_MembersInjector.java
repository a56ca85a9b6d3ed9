/*
 * Injects a NewGoodsActivity's presenter: injectMembers goes through injectFields, which gets a
 * NewGoodsPresenter from the Provider held since construction and hands it to the static
 * setPresenter.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.goods.presenter.NewGoodsPresenter;

public final class NewGoodsActivity_MembersInjector implements MembersInjector<NewGoodsActivity> {
  private Provider<NewGoodsPresenter> presenterProvider;

  public NewGoodsActivity_MembersInjector(Provider<NewGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewGoodsActivity instance) {
    injectFields(instance);
  }

  public void injectFields(NewGoodsActivity instance) {
    // One get() call per injection; the provider given to the constructor is not reassigned
    // anywhere in this class.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(NewGoodsActivity instance, NewGoodsPresenter presenter) {
    instance.presenter = presenter;
  }
}
