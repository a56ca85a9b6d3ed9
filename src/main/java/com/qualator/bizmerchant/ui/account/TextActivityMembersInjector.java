/*
 * Puts a TextPresenter into a TextActivity for Dagger. injectMembers casts the untyped instance
 * and passes it on to injectActivity. That method asks the provider for one presenter, and the
 * static injectPresenter assigns it to the activity's field.
 */
package com.qualator.bizmerchant.ui.account;

import com.qualator.bizmerchant.ui.account.helper.TextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextActivityMembersInjector implements MembersInjector {
  private Provider<TextPresenter> textPresenterProvider;

  public TextActivityMembersInjector(Provider<TextPresenter> textPresenterProvider) {
    this.textPresenterProvider = textPresenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a TextActivity fails here with a ClassCastException.
    injectActivity((TextActivity) instance);
  }

  public void injectActivity(TextActivity instance) {
    injectPresenter(instance, textPresenterProvider.get());
  }

  public static void injectPresenter(TextActivity instance, TextPresenter presenter) {
    instance.presenter = presenter;
  }
}
