/*
 * Declares ItineraryFragment's injection call; ItineraryComponentImpl implements it and creates
 * the presenter from the module on each inject.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.ItineraryFragment;
import com.qualator.bizmerchant.ui.travel.di.ItineraryModule;

import dagger.Component;

/**
 * Fills ItineraryFragment's presenter from ItineraryModule.
 */
@Component(modules = ItineraryModule.class)
public interface ItineraryComponent {
  void inject(ItineraryFragment fragment);
}
