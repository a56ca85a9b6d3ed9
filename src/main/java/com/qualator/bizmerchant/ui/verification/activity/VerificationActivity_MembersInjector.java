/*
 * Sets VerificationActivity's verificationPresenter from a Provider. injectMembers calls
 * injectActivity, which gets one presenter per call and passes it to the static injectPresenter.
 * DaggerVerificationComponent calls that static method directly with the module's presenter and
 * does not use this class's Provider.
 */
package com.qualator.bizmerchant.ui.verification.activity;

import com.qualator.bizmerchant.ui.verification.presenter.VerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private Provider<VerificationPresenter> presenterProvider;

  public VerificationActivity_MembersInjector(Provider<VerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VerificationActivity instance) {injectActivity(instance);
  }
  public  void injectActivity(VerificationActivity instance) {
    injectPresenter(instance,presenterProvider.get());}

  public static void injectPresenter(VerificationActivity instance, VerificationPresenter presenter) {
    instance.verificationPresenter = presenter;
  }
}
