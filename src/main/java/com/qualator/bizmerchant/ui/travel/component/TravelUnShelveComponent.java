/*
 * A Dagger component naming only TravelUnShelveActivityModule; inject takes the
 * TravelUnShelveActivity to fill and returns nothing, so there is no value to keep.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.TravelUnShelveActivity;
import com.qualator.bizmerchant.ui.travel.di.TravelUnShelveActivityModule;

import dagger.Component;

/**
 * Fills TravelUnShelveActivity's presenter from TravelUnShelveActivityModule.
 */
@Component(modules = TravelUnShelveActivityModule.class)
public interface TravelUnShelveComponent {
  void inject(TravelUnShelveActivity activity);
}
