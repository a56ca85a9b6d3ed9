/*
 * A Dagger component over TravelOrderDetailActivityModule alone; its single inject method changes
 * only the TravelOrderDetailActivity passed in and returns nothing.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.TravelOrderDetailActivity;
import com.qualator.bizmerchant.ui.travel.di.TravelOrderDetailActivityModule;

import dagger.Component;

/**
 * Fills TravelOrderDetailActivity's presenter from TravelOrderDetailActivityModule.
 */
@Component(modules = TravelOrderDetailActivityModule.class)
public interface TravelOrderDetailComponent {
  void inject(TravelOrderDetailActivity activity);
}
