/*
 * A Dagger component over UnDemandFragmentModule alone; its one inject method returns nothing and
 * acts only on the UnDemandFragment passed in.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.UnDemandFragment;
import com.qualator.bizmerchant.ui.travel.di.UnDemandFragmentModule;

import dagger.Component;

/**
 * Fills UnDemandFragment's presenter from UnDemandFragmentModule.
 */
@Component(modules = UnDemandFragmentModule.class)
public interface UnDemandComponent {
  void inject(UnDemandFragment fragment);
}
