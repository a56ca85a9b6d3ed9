/*
 * Sets a WithdrawActivity's presenter field. injectMembers goes through inject, which takes a
 * presenter from the provider held since construction and passes it to the static injectPresenter,
 * which only assigns the field.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawMembersInjector implements MembersInjector<WithdrawActivity> {
  private Provider<WithdrawPresenter> presenterProvider;

  public WithdrawMembersInjector(Provider<WithdrawPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    inject(instance);
  }

  public void inject(WithdrawActivity instance) {
    // Each call asks the provider again for a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WithdrawActivity instance, WithdrawPresenter presenter) {
    instance.presenter = presenter;
  }
}
