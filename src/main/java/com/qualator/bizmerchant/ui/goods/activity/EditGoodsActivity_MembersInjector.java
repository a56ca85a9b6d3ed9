/*
 * Sets an EditGoodsActivity's presenter field from a Provider: injectMembers hands off to
 * injectFields, which takes one presenter from the provider and passes it to the static
 * setPresenter that writes the field.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.goods.presenter.EditGoodsPresenter;

public final class EditGoodsActivity_MembersInjector implements MembersInjector<EditGoodsActivity> {
  private Provider<EditGoodsPresenter> presenterProvider;

  public EditGoodsActivity_MembersInjector(Provider<EditGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditGoodsActivity instance) {
    injectFields(instance);
  }

  public void injectFields(EditGoodsActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can set a presenter without going through a Provider.
   */
  public static void setPresenter(EditGoodsActivity instance, EditGoodsPresenter presenter) {
    instance.presenter = presenter;
  }
}
