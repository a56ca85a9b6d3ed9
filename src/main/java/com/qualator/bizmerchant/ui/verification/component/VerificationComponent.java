/*
 * Declares the component that uses VerificationModule to fill a VerificationActivity's injected
 * fields. DaggerVerificationComponent implements it.
 */
package com.qualator.bizmerchant.ui.verification.component;

import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.verification.module.VerificationModule;

import dagger.Component;

@Component(modules = VerificationModule.class)
public interface VerificationComponent {
  /**
   * 核销
   */
  void inject(VerificationActivity activity);
}
