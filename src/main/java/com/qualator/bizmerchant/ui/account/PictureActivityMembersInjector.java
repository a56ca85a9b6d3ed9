/*
 * Puts a PicturePresenter into a PictureActivity for Dagger. injectMembers casts the untyped
 * instance and hands it to injectActivity. That method takes one presenter from the provider and
 * passes it to the static injectPresenter, which assigns it.
 */
package com.qualator.bizmerchant.ui.account;

import com.qualator.bizmerchant.ui.account.helper.PicturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureActivityMembersInjector implements MembersInjector {
  private Provider<PicturePresenter> picturePresenterProvider;

  public PictureActivityMembersInjector(Provider<PicturePresenter> picturePresenterProvider) {
    this.picturePresenterProvider = picturePresenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a PictureActivity fails here with a ClassCastException.
    injectActivity((PictureActivity) instance);
  }

  public void injectActivity(PictureActivity instance) {
    injectPresenter(instance, picturePresenterProvider.get());
  }

  public static void injectPresenter(PictureActivity instance, PicturePresenter presenter) {
    // The presenter field must stay visible to this package for this assignment to compile.
    instance.presenter = presenter;
  }
}
