/*
 * Sets the presenter field of an AlipayActivity. injectMembers calls injectFields, which pulls one
 * AlipayPresenter from the stored Provider and writes it through setPresenter.
 */
package com.qualator.bizmerchant.ui.order.activity;

import com.qualator.bizmerchant.ui.order.presenter.AlipayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlipayActivity_MembersInjector
    implements MembersInjector<AlipayActivity> {
  @Override
  public void injectMembers(AlipayActivity instance) {
    injectFields(instance);
  }

  public void injectFields(AlipayActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Set only by the constructor and read on every injection.
   */
  private Provider<AlipayPresenter> presenterProvider;

  public AlipayActivity_MembersInjector(Provider<AlipayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static, so callers can assign a presenter without a Provider.
   */
  public static void setPresenter(AlipayActivity instance, AlipayPresenter presenter) {
    instance.presenter = presenter;
  }
}
