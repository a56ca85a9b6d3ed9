/*
 * Supplies ScenicManageActivity with the presenter it uses to load goods and take them off shelf:
 * injectMembers runs injectFields, which fetches a ScenicManagePresenter from the Provider and
 * stores it via the static setPresenter.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.qualator.bizmerchant.ui.goods.presenter.ScenicManagePresenter;

public final class ScenicManageActivity_MembersInjector implements MembersInjector<ScenicManageActivity> {
  private Provider<ScenicManagePresenter> presenterProvider;

  public ScenicManageActivity_MembersInjector(Provider<ScenicManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScenicManageActivity instance) {
    injectFields(instance);
  }

  public void injectFields(ScenicManageActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(ScenicManageActivity instance, ScenicManagePresenter presenter) {
    // This must happen before onCreate calls presenter.loadScenicList, or that call hits a null
    // field.
    instance.presenter = presenter;
  }
}
