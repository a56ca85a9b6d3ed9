/*
 * Sets a PeerFragment's peerPresenter from a Provider of PeerPresenter. The instance path,
 * injectMembers then injectFragment, fetches a presenter on each call. The static injectPresenter
 * only writes the field, for callers that already hold a presenter.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.ui.union.presenter.PeerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeerFragmentInjector implements MembersInjector<PeerFragment> {
  private Provider<PeerPresenter> presenterProvider;

  public PeerFragmentInjector(Provider<PeerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PeerFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(PeerFragment instance) {
    injectPresenter(instance,presenterProvider.get());
  }

  public static void injectPresenter(PeerFragment instance, PeerPresenter presenter) {
    instance.peerPresenter = presenter;
  }
}
