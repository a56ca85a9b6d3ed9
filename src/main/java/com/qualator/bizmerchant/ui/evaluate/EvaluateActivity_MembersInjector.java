/*
 * Assigns an EvaluatePresenter to an EvaluateActivity's presenter field, either through
 * injectMembers, which pulls a fresh value from the stored Provider on each call, or directly
 * through the static setPresenter.
 */
package com.qualator.bizmerchant.ui.evaluate;

import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  private Provider<EvaluatePresenter> presenterProvider;

  public EvaluateActivity_MembersInjector(Provider<EvaluatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(EvaluateActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(EvaluateActivity instance, EvaluatePresenter presenter) {
    // Writing the field directly requires presenter to be non-private in EvaluateActivity.
    instance.presenter = presenter;
  }
}
