/*
 * Dagger component built from MySendFragmentModule whose inject method fills in the dependencies
 * of a MySendFragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.MySendFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.MySendFragment;

import dagger.Component;

@Component(modules = MySendFragmentModule.class)
public interface MySendComponent {
    void inject(MySendFragment fragment);
}
