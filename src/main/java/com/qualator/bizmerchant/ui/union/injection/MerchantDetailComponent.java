/*
 * Declares a Dagger component built from MerchantDetailActivityModule, whose single method
 * supplies a MerchantDetailActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;
import com.qualator.bizmerchant.ui.union.di.activity.MerchantDetailActivityModule;

import dagger.Component;

@Component(
        modules = {
                MerchantDetailActivityModule.class
        }
)
public interface MerchantDetailComponent {

    void inject(MerchantDetailActivity merchantDetailActivity);
}
