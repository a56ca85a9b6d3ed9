/*
 * Declares a Dagger component using PushUnionActivityModule, with one method that supplies a
 * PushUnionActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.PushUnionActivity;
import com.qualator.bizmerchant.ui.union.di.activity.PushUnionActivityModule;

import dagger.Component;

@Component(
        modules = {
                PushUnionActivityModule.class
        }
)
public interface PushUnionComponent {

    void inject(PushUnionActivity pushUnionActivity);
}
