/*
 * Fills UnReplyFragment's unReplyPresenter field. injectMembers casts its argument to
 * UnReplyFragment, so any other type throws ClassCastException. injectFragment then takes one
 * presenter from the provider and hands it to the static injectPresenter.
 */
package com.qualator.bizmerchant.ui.evaluate.fragment;

import com.qualator.bizmerchant.ui.evaluate.presenter.UnReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnReplyFragmentMembersInjector implements MembersInjector {
  private Provider<UnReplyPresenter> presenterProvider;

  public UnReplyFragmentMembersInjector(Provider<UnReplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((UnReplyFragment) instance);
  }

  public void injectFragment(UnReplyFragment instance) {
    // The provider is consulted on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UnReplyFragment instance, UnReplyPresenter presenter) {
    instance.unReplyPresenter = presenter;
  }
}
