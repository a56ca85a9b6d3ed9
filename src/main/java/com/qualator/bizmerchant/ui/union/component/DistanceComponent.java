/*
 * Dagger component built from DistanceFragmentModule whose inject method fills in the dependencies
 * of a DistanceFragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.DistanceFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.DistanceFragment;

import dagger.Component;

@Component(modules = DistanceFragmentModule.class)
public interface DistanceComponent {
    void inject(DistanceFragment fragment);
}
