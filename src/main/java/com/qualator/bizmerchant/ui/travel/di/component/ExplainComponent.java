/*
 * Component over ExplainModule; DaggerExplainComponent implements it and takes the presenter from
 * ExplainPresenterFactory on each inject.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.fragment.ExplainFragment;
import com.qualator.bizmerchant.ui.travel.di.ExplainModule;

import dagger.Component;

/**
 * Fills ExplainFragment's presenter from ExplainModule.
 */
@Component(modules = ExplainModule.class)
public interface ExplainComponent {
  void inject(ExplainFragment fragment);
}
