/*
 * Injects an ExplainFragment. injectMembers asks the provider for a presenter, and injectPresenter
 * writes it into the explainPresenter field.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import com.qualator.bizmerchant.ui.travel.presenter.ExplainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplainMembersInjector
    implements MembersInjector<ExplainFragment> {
  private Provider<ExplainPresenter> presenterProvider;

  public ExplainMembersInjector(Provider<ExplainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ExplainFragment instance) {
    // The provider is consulted on every call, so injecting twice may replace the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExplainFragment instance, ExplainPresenter presenter) {
    instance.explainPresenter = presenter;
  }
}
