/*
 * Supplies a NewOrderActivity with its presenter. injectMembers calls injectFields, which asks the
 * Provider for one NewOrderPresenter per call and passes it to setPresenter.
 */
package com.qualator.bizmerchant.ui.order.activity;

import com.qualator.bizmerchant.presenter.NewOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderActivity_MembersInjector implements MembersInjector<NewOrderActivity> {
  private Provider<NewOrderPresenter> presenterProvider;

  public NewOrderActivity_MembersInjector(Provider<NewOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewOrderActivity instance) {
    injectFields(instance);
  }

  public void injectFields(NewOrderActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * The value lands in the activity's field named orderPresenter, not presenter as in the sibling
   * injectors.
   */
  public static void setPresenter(NewOrderActivity instance, NewOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
