/*
 * Declares a Dagger component over MyMerchantUnionActivityModule with one method that supplies a
 * MyMerchantUnionActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.MyMerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.di.activity.MyMerchantUnionActivityModule;

import dagger.Component;

@Component(
        modules = {
                MyMerchantUnionActivityModule.class
        }
)
public interface MyMerchantUnionComponent {

    void inject(MyMerchantUnionActivity myMerchantUnionActivity);
}
