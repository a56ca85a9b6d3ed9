/*
 * Declares the one injection point for EvaluateActivity, served by EvaluateActivityModule and
 * implemented by DaggerEvaluateActivityComponent.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.evaluate.inject.EvaluateActivityModule;

import dagger.Component;

@Component(modules = EvaluateActivityModule.class)
public interface EvaluateActivityComponent {
  void inject(EvaluateActivity activity);
}
