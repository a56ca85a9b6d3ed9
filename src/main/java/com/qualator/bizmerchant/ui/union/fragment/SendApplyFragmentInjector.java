/*
 * Fills a SendApplyFragment's sendApplyPresenter from a Provider. injectMembers and injectFragment
 * do the fetching, once per call. The static injectPresenter only performs the assignment and
 * accepts any presenter, including null, without checks.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.SendApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendApplyFragmentInjector implements MembersInjector<SendApplyFragment> {
  private Provider<SendApplyPresenter> presenterProvider;

  public SendApplyFragmentInjector(Provider<SendApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SendApplyFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SendApplyFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(SendApplyFragment instance, SendApplyPresenter presenter) {
    instance.sendApplyPresenter = presenter;
  }
}
