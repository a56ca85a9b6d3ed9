/*
 * Declares a Dagger component over UnionInfoActivityModule whose single method supplies a
 * UnionInfoActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.UnionInfoActivity;
import com.qualator.bizmerchant.ui.union.di.activity.UnionInfoActivityModule;

import dagger.Component;

@Component(
        modules = {
                UnionInfoActivityModule.class
        }
)
public interface UnionInfoComponent {

    void inject(UnionInfoActivity unionInfoActivity);
}
