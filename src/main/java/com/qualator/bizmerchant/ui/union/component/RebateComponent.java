/*
 * Dagger component built from RebateFragmentModule whose inject method fills in the dependencies
 * of a RebateFragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.RebateFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.RebateFragment;

import dagger.Component;

@Component(modules = RebateFragmentModule.class)
public interface RebateComponent {
    void inject(RebateFragment fragment);
}
