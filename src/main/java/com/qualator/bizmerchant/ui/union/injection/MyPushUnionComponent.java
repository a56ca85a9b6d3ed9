/*
 * Declares a Dagger component using MyPushUnionActivityModule, with one method that supplies a
 * MyPushUnionActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.MyPushUnionActivity;
import com.qualator.bizmerchant.ui.union.di.activity.MyPushUnionActivityModule;

import dagger.Component;

@Component(
        modules = {
                MyPushUnionActivityModule.class
        }
)
public interface MyPushUnionComponent {

    void inject(MyPushUnionActivity myPushUnionActivity);
}
