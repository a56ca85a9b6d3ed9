/*
 * A Dagger component listing only UnPayDemandFragmentModule; inject works in place on the given
 * UnPayDemandFragment and returns nothing.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.UnPayDemandFragment;
import com.qualator.bizmerchant.ui.travel.di.UnPayDemandFragmentModule;

import dagger.Component;

/**
 * Fills UnPayDemandFragment's presenter from UnPayDemandFragmentModule.
 */
@Component(modules = UnPayDemandFragmentModule.class)
public interface UnPayDemandComponent {
  void inject(UnPayDemandFragment fragment);
}
