/*
 * A Dagger component listing only OverdueDemandFragmentModule; its single inject method works on
 * the OverdueDemandFragment passed in and returns nothing.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.fragment.OverdueDemandFragment;
import com.qualator.bizmerchant.ui.travel.di.OverdueDemandFragmentModule;

import dagger.Component;

/**
 * Fills OverdueDemandFragment's presenter from OverdueDemandFragmentModule.
 */
@Component(modules = OverdueDemandFragmentModule.class)
public interface OverdueDemandComponent {
  void inject(OverdueDemandFragment fragment);
}
