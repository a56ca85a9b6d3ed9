/*
 * Gives a GoodsTypeActivity its presenter: injectMembers delegates to injectFields, which pulls a
 * GoodsTypePresenter from the stored Provider and writes it through the static setPresenter.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.goods.presenter.GoodsTypePresenter;

public final class GoodsTypeActivity_MembersInjector implements MembersInjector<GoodsTypeActivity> {
  private Provider<GoodsTypePresenter> presenterProvider;

  public GoodsTypeActivity_MembersInjector(Provider<GoodsTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GoodsTypeActivity instance) {
    injectFields(instance);
  }

  public void injectFields(GoodsTypeActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(GoodsTypeActivity instance, GoodsTypePresenter presenter) {
    // Writes the field directly, so the activity's presenter field must stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
