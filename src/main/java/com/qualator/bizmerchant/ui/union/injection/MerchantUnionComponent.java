/*
 * Declares a Dagger component over MerchantUnionActivityModule whose only method supplies a
 * MerchantUnionActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.di.activity.MerchantUnionActivityModule;

import dagger.Component;

@Component(
        modules = {
                MerchantUnionActivityModule.class
        }
)

public interface MerchantUnionComponent {

    void inject(MerchantUnionActivity merchantUnionActivity);
}
