/*
 * Has a single method, inject. AssignDemandComponentImpl implements it and hands each call a new
 * presenter from the module.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.AssignDemandFragment;
import com.qualator.bizmerchant.ui.travel.di.AssignDemandFragmentModule;

import dagger.Component;

/**
 * Fills AssignDemandFragment's presenter from AssignDemandFragmentModule.
 */
@Component(modules = AssignDemandFragmentModule.class)
public interface AssignDemandComponent {
  void inject(AssignDemandFragment fragment);
}
