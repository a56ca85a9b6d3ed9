/*
 * Writes a ReceiveApplyPresenter into a ReceiveApplyFragment's receivePresenter field. Each
 * injectMembers call delegates to injectFragment, which asks the Provider for a presenter and
 * passes it to the static injectPresenter. Whether the same presenter comes back each time is up
 * to the Provider.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.ReceiveApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveApplyFragmentInjector implements MembersInjector<ReceiveApplyFragment>  {
  private Provider<ReceiveApplyPresenter> presenterProvider;

  public ReceiveApplyFragmentInjector(Provider<ReceiveApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReceiveApplyFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ReceiveApplyFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(ReceiveApplyFragment instance, ReceiveApplyPresenter presenter) {
    instance.receivePresenter = presenter;
  }
}
