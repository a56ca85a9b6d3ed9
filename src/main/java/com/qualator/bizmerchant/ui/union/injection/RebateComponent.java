/*
 * Declares a Dagger component over RebateActivityModule whose one method supplies a
 * RebateActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.RebateActivity;
import com.qualator.bizmerchant.ui.union.di.activity.RebateActivityModule;

import dagger.Component;

@Component(
        modules = {
                RebateActivityModule.class
        }
)
public interface RebateComponent {

    void inject(RebateActivity rebateActivity);
}
