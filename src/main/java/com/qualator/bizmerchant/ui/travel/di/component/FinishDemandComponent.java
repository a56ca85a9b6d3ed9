/*
 * Component over FinishDemandModule alone; DaggerFinishDemandComponent implements it and passes
 * each presenter from FinishDemandPresenterFactory to the fragment.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.fragment.FinishDemandFragment;
import com.qualator.bizmerchant.ui.travel.di.FinishDemandModule;

import dagger.Component;

/**
 * Fills FinishDemandFragment's presenter from FinishDemandModule.
 */
@Component(modules = FinishDemandModule.class)
public interface FinishDemandComponent {
  void inject(FinishDemandFragment fragment);
}
