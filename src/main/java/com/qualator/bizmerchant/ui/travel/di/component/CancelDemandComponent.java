/*
 * A Dagger component over CancelDemandFragmentModule alone; DaggerCancelDemandComponent implements
 * it and supplies the fragment's presenter from that module on each inject.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.fragment.CancelDemandFragment;
import com.qualator.bizmerchant.ui.travel.di.CancelDemandFragmentModule;

import dagger.Component;

/**
 * Fills CancelDemandFragment's presenter from CancelDemandFragmentModule.
 */
@Component(modules = CancelDemandFragmentModule.class)
public interface CancelDemandComponent {
  void inject(CancelDemandFragment fragment);
}
