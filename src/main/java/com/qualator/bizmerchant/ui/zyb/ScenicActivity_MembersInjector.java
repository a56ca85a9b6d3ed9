/*
 * Writes a ScenicPresenter into ScenicActivity's package-visible presenter field, either from a
 * Provider through injectMembers or directly through the static setPresenter.
 */
package com.qualator.bizmerchant.ui.zyb;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.zyb.presenter.ScenicPresenter;

import javax.inject.Provider;

public final class ScenicActivity_MembersInjector
    implements MembersInjector<ScenicActivity> {
  private Provider<ScenicPresenter> presenterProvider;

  public ScenicActivity_MembersInjector(Provider<ScenicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScenicActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Takes a fresh value from the provider on each call and stores it in presenter.
   */
  public void injectPresenter(ScenicActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign a presenter it built itself without holding a Provider, which
   * is how DaggerScenicComponent uses it.
   */
  public static void setPresenter(ScenicActivity instance,
      ScenicPresenter presenter) {
    instance.presenter = presenter;
  }
}
