/*
 * Sets a UserInformationActivity's presenter field. injectMembers goes through inject, which takes
 * a presenter from the provider held since construction and hands it to the static
 * injectPresenter, which only assigns the field.
 */
package com.qualator.bizmerchant.ui.center.activity;

import com.qualator.bizmerchant.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationMembersInjector implements MembersInjector<UserInformationActivity> {
  private Provider<UserInformationPresenter> presenterProvider;

  public UserInformationMembersInjector(Provider<UserInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserInformationActivity instance) {
    inject(instance);
  }

  public void inject(UserInformationActivity instance) {
    // The provider is asked again on each call, so injecting one activity twice makes a second
    // get() call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserInformationActivity instance, UserInformationPresenter presenter) {
    instance.presenter = presenter;
  }
}
