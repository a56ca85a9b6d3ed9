/*
 * Gives a HighCustomDetailActivity its presenter. The constructor keeps a Provider; injectMembers
 * goes through injectPresenter, which asks that provider for one HighCustomDetailPresenter and
 * assigns it through setPresenter.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import com.qualator.bizmerchant.ui.travel.presenter.HighCustomDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighCustomDetailActivityMembersInjector implements MembersInjector<HighCustomDetailActivity> {
  private Provider<HighCustomDetailPresenter> presenterProvider;

  public HighCustomDetailActivityMembersInjector(Provider<HighCustomDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HighCustomDetailActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(HighCustomDetailActivity instance) {
    // The provider is asked again on each call, so the scope it was built with decides whether the
    // same presenter comes back.
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field straight in, so the field must stay visible within this package.
   */
  public static void setPresenter(HighCustomDetailActivity instance, HighCustomDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
