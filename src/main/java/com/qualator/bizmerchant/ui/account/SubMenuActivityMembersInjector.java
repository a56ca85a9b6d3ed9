/*
 * Puts a SubMenuPresenter into a SubMenuActivity for Dagger. injectMembers casts the untyped
 * instance and hands it to injectActivity. That method takes one presenter from the provider and
 * passes it to the static injectPresenter, which assigns it.
 */
package com.qualator.bizmerchant.ui.account;

import com.qualator.bizmerchant.ui.account.helper.SubMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubMenuActivityMembersInjector implements MembersInjector {
  private Provider<SubMenuPresenter> subMenuPresenterProvider;

  public SubMenuActivityMembersInjector(Provider<SubMenuPresenter> subMenuPresenterProvider) {
    this.subMenuPresenterProvider = subMenuPresenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a SubMenuActivity fails here with a ClassCastException.
    injectActivity((SubMenuActivity) instance);
  }

  public void injectActivity(SubMenuActivity instance) {
    injectPresenter(instance, subMenuPresenterProvider.get());
  }

  public static void injectPresenter(SubMenuActivity instance, SubMenuPresenter presenter) {
    // The presenter field must stay visible to this package for this assignment to compile.
    instance.presenter = presenter;
  }
}
