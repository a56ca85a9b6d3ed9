/*
 * Fills EvaluateManageActivity's presenter field: injectMembers delegates to injectPresenter,
 * which asks the Provider for a value on every call and hands it to the static setPresenter.
 */
package com.qualator.bizmerchant.ui.evaluate;

import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluateManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateManageActivity_MembersInjector
    implements MembersInjector<EvaluateManageActivity> {
  private Provider<EvaluateManagePresenter> presenterProvider;

  public EvaluateManageActivity_MembersInjector(
      Provider<EvaluateManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EvaluateManageActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(EvaluateManageActivity instance) {
    // Whatever the Provider returns, including null, is stored without a check.
    setPresenter(instance, presenterProvider.get());
  }

  public static void setPresenter(
      EvaluateManageActivity instance, EvaluateManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
