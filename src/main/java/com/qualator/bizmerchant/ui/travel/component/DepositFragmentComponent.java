/*
 * Declares a Dagger component that builds from DepositFragmentModule and fills a DepositFragment's
 * injected members through inject.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.order.fragment.DepositFragment;
import com.qualator.bizmerchant.ui.travel.di.DepositFragmentModule;

import dagger.Component;

@Component(modules = DepositFragmentModule.class)
public interface DepositFragmentComponent {
  void inject(DepositFragment fragment);
}
