/*
 * Fills a GoodsManageActivity's presenter field: injectMembers calls injectFields, which asks the
 * stored Provider for a GoodsManagePresenter and passes it to the static setPresenter.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.goods.presenter.GoodsManagePresenter;

public final class GoodsManageActivity_MembersInjector implements MembersInjector<GoodsManageActivity> {
  private Provider<GoodsManagePresenter> presenterProvider;

  public GoodsManageActivity_MembersInjector(Provider<GoodsManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GoodsManageActivity instance) {
    injectFields(instance);
  }

  public void injectFields(GoodsManageActivity instance) {
    // The provider is asked again on every injection, so each activity instance gets whatever
    // get() returns at that moment.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(GoodsManageActivity instance, GoodsManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
