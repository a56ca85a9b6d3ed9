/*
 * Callers call inject once the fragment exists. AllDemandComponentImpl supplies the body and
 * builds a new presenter on each call.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.AllDemandFragment;
import com.qualator.bizmerchant.ui.travel.di.AllDemandFragmentModule;

import dagger.Component;

/**
 * Fills AllDemandFragment's presenter from AllDemandFragmentModule.
 */
@Component(modules = AllDemandFragmentModule.class)
public interface AllDemandComponent {
  void inject(AllDemandFragment fragment);
}
