/*
 * Gives a ReplyAllFragment its presenter. injectMembers defers to injectFragment, which takes one
 * presenter from the stored provider and writes it through the static injectPresenter. Callers
 * holding a presenter can call injectPresenter directly.
 */
package com.qualator.bizmerchant.ui.evaluate.fragment;

import com.qualator.bizmerchant.ui.evaluate.presenter.ReplyAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter on a ReplyAllFragment. injectMembers casts, so any other instance type
 * throws ClassCastException.
 */
public final class ReplyAllFragmentMembersInjector implements MembersInjector {
  private Provider<ReplyAllPresenter> presenterProvider;

  public ReplyAllFragmentMembersInjector(Provider<ReplyAllPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((ReplyAllFragment) instance);
  }

  public void injectFragment(ReplyAllFragment instance) {
    // One provider lookup per injection; repeating the call replaces the field with the provider's
    // current result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReplyAllFragment instance, ReplyAllPresenter presenter) {
    instance.presenter = presenter;
  }
}
