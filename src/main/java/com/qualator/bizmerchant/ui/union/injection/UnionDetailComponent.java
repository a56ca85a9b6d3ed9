/*
 * Declares a Dagger component over UnionDetailActivityModule whose single method supplies a
 * UnionDetailActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.UnionDetailActivity;
import com.qualator.bizmerchant.ui.union.di.activity.UnionDetailActivityModule;

import dagger.Component;

@Component(
        modules = {
                UnionDetailActivityModule.class
        }
)
public interface UnionDetailComponent {

    void inject(UnionDetailActivity unionDetailActivity);
}
