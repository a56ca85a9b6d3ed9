/*
 * Dagger component built from OtherFragmentModule whose inject method fills in the dependencies of
 * an OtherFragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.OtherFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.OtherFragment;

import dagger.Component;

@Component(modules = OtherFragmentModule.class)
public interface OtherComponent {
    void inject(OtherFragment fragment);
}
