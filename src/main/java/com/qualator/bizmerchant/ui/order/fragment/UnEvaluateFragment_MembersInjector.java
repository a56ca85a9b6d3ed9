/*
 * Fills the presenter field of an UnEvaluateFragment. injectMembers casts the object,
 * injectFragment asks the provider for an UnEvaluatePresenter, and the static injectPresenter
 * assigns it to the field.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import com.qualator.bizmerchant.ui.order.presenter.UnEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnEvaluateFragment_MembersInjector implements MembersInjector {
  private Provider<UnEvaluatePresenter> presenterProvider;

  public UnEvaluateFragment_MembersInjector(Provider<UnEvaluatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than an UnEvaluateFragment makes this cast throw ClassCastException.
    injectFragment((UnEvaluateFragment) instance);
  }

  public void injectFragment(UnEvaluateFragment fragment) {
    injectPresenter(fragment, presenterProvider.get());
  }

  public static void injectPresenter(UnEvaluateFragment fragment, UnEvaluatePresenter presenter) {
    fragment.presenter = presenter;
  }
}
