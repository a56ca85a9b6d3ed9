/*
 * Gives a SendActivity its presenter. injectMembers delegates to injectFields, which pulls one
 * SendPresenter from the Provider given at construction and stores it through the static
 * setPresenter.
 */
package com.qualator.bizmerchant.ui.order.activity;

import com.qualator.bizmerchant.ui.order.presenter.SendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendActivity_MembersInjector implements MembersInjector<SendActivity> {
  private Provider<SendPresenter> presenterProvider;

  public SendActivity_MembersInjector(Provider<SendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SendActivity instance) {
    injectFields(instance);
  }

  public void injectFields(SendActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field with no check, overwriting any earlier presenter.
   */
  public static void setPresenter(SendActivity instance, SendPresenter presenter) {
    instance.presenter = presenter;
  }
}
