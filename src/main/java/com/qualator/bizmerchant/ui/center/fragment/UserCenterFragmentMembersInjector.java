/*
 * Sets a UserCenterFragment's presenter field. injectMembers goes through inject, which takes a
 * presenter from the provider held since construction and hands it to the static injectPresenter,
 * which only assigns the field.
 */
package com.qualator.bizmerchant.ui.center.fragment;

import com.qualator.bizmerchant.presenter2.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragmentMembersInjector implements MembersInjector<UserCenterFragment> {
  private Provider<UserCenterPresenter> presenterProvider;

  public UserCenterFragmentMembersInjector(Provider<UserCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    inject(instance);
  }

  public void inject(UserCenterFragment instance) {
    // Each call asks the provider again, so injecting one fragment twice makes a second get()
    // call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserCenterFragment instance, UserCenterPresenter presenter) {
    instance.presenter = presenter;
  }
}
