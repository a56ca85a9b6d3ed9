/*
 * Supplies an EditScenicGoodsActivity with its presenter through the Dagger MembersInjector
 * contract. injectMembers calls injectPresenter, which pulls one EditScenicGoodsPresenter from the
 * provider and stores it with setPresenter.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import com.qualator.bizmerchant.ui.travel.presenter.EditScenicGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditScenicGoodsActivityMembersInjector implements MembersInjector<EditScenicGoodsActivity> {
  private Provider<EditScenicGoodsPresenter> presenterProvider;

  public EditScenicGoodsActivityMembersInjector(Provider<EditScenicGoodsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditScenicGoodsActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(EditScenicGoodsActivity instance) {
    // A fresh get() runs on every call, so injecting twice may replace the earlier presenter.
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter made by hand can be placed without any provider.
   */
  public static void setPresenter(EditScenicGoodsActivity instance, EditScenicGoodsPresenter presenter) {
    instance.presenter = presenter;
  }
}
