/*
 * Fills the presenter field of an AccountManageActivity. injectMembers goes through injectFields,
 * which takes one presenter from the stored Provider and hands it to setPresenter. Each call asks
 * the Provider again, so whether activities share a presenter depends on that Provider.
 */
package com.qualator.bizmerchant.ui.order.activity;

import com.qualator.bizmerchant.ui.order.presenter.AccountManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManageActivity_MembersInjector
    implements MembersInjector<AccountManageActivity> {
  public AccountManageActivity_MembersInjector(
      Provider<AccountManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountManageActivity instance) {
    injectFields(instance);
  }

  public void injectFields(AccountManageActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  private Provider<AccountManagePresenter> presenterProvider;

  /**
   * Plain field write with no null check, so a null presenter is stored as is.
   */
  public static void setPresenter(AccountManageActivity instance, AccountManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
