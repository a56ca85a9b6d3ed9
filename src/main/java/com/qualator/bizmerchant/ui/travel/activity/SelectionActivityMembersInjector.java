/*
 * Fills the presenter field of a SelectionActivity. injectMembers delegates to injectPresenter,
 * which asks the stored Provider for a SelectionPresenter and writes it with the static
 * setPresenter.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import com.qualator.bizmerchant.ui.travel.presenter.SelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionActivityMembersInjector implements MembersInjector<SelectionActivity> {
  private Provider<SelectionPresenter> presenterProvider;

  public SelectionActivityMembersInjector(Provider<SelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectionActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(SelectionActivity instance) {
    // Each call asks the provider again, so the result depends on the provider's scope.
    setPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable without an injector instance, for example with a presenter built by hand.
   */
  public static void setPresenter(SelectionActivity instance, SelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
