/*
 * Dagger injector that fills AccountRecordActivity's presenter: injectMembers calls
 * injectPresenter, which takes one AccountRecordPresenter from the provider and passes it to the
 * static setPresenter, which stores it in the activity's recordPresenter field.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import dagger.MembersInjector;

import com.qualator.bizmerchant.ui.receipt.presenter.activity.AccountRecordPresenter;

import javax.inject.Provider;

public final class AccountRecordActivity_MembersInjector implements MembersInjector<AccountRecordActivity> {
  private Provider<AccountRecordPresenter> presenterProvider;

  public AccountRecordActivity_MembersInjector(Provider<AccountRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountRecordActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(AccountRecordActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(AccountRecordActivity instance,
      AccountRecordPresenter presenter) {
    // The field is written directly from this class, so recordPresenter must stay visible within
    // the package and cannot be private in the activity.
    instance.recordPresenter = presenter;
  }
}
