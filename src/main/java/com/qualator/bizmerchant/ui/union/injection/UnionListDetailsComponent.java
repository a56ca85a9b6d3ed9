/*
 * Declares a Dagger component over UnionListDetailsActivityModule whose only method supplies a
 * UnionListDetailsActivity's dependencies.
 */
package com.qualator.bizmerchant.ui.union.injection;

import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;
import com.qualator.bizmerchant.ui.union.di.activity.UnionListDetailsActivityModule;

import dagger.Component;

@Component(
        modules = {
                UnionListDetailsActivityModule.class
        }
)
public interface UnionListDetailsComponent {

    void inject(UnionListDetailsActivity unionListDetailsActivity);
}
