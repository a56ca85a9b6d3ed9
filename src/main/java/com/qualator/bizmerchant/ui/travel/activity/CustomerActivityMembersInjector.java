/*
 * Puts a CustomerPresenter into a CustomerActivity. injectMembers hands off to injectPresenter,
 * which takes a presenter from the held Provider and passes it to the static setPresenter, which
 * writes the activity's field directly.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import com.qualator.bizmerchant.ui.travel.presenter.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivityMembersInjector implements MembersInjector<CustomerActivity> {
  private Provider<CustomerPresenter> presenterProvider;

  public CustomerActivityMembersInjector(Provider<CustomerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CustomerActivity instance) {
    // get() is called once per injection, so the provider's scope decides whether activities share
    // one presenter.
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct write compiles only while the presenter field stays non-private and in this
   * package.
   */
  public static void setPresenter(CustomerActivity instance, CustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
