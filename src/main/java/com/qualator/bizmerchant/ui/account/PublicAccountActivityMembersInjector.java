/*
 * Puts a PublicAccountPresenter into a PublicAccountActivity for Dagger. injectMembers casts the
 * untyped instance and hands it to injectActivity. That method asks the provider for one presenter
 * and passes it to the static injectPresenter, which assigns it to the activity's field.
 */
package com.qualator.bizmerchant.ui.account;

import com.qualator.bizmerchant.ui.account.helper.PublicAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicAccountActivityMembersInjector
    implements MembersInjector {
  private Provider<PublicAccountPresenter> publicAccountPresenterProvider;

  public PublicAccountActivityMembersInjector(
      Provider<PublicAccountPresenter> publicAccountPresenterProvider) {
    this.publicAccountPresenterProvider = publicAccountPresenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a PublicAccountActivity fails here with a ClassCastException.
    injectActivity((PublicAccountActivity) instance);
  }

  public void injectActivity(PublicAccountActivity instance) {
    injectPresenter(instance, publicAccountPresenterProvider.get());
  }

  public static void injectPresenter(
      PublicAccountActivity instance, PublicAccountPresenter presenter) {
    // The presenter field must stay visible to this package for this assignment to compile.
    instance.presenter = presenter;
  }
}
