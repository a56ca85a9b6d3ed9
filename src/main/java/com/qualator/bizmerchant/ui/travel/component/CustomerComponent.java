/*
 * Exposes one method, inject, which CustomerComponentImpl implements by setting the activity's
 * presenter on every call.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.CustomerActivity;
import com.qualator.bizmerchant.ui.travel.di.CustomerActivityModule;

import dagger.Component;

/**
 * Fills CustomerActivity's presenter from CustomerActivityModule.
 */
@Component(modules = CustomerActivityModule.class)
public interface CustomerComponent {
  void inject(CustomerActivity activity);
}
