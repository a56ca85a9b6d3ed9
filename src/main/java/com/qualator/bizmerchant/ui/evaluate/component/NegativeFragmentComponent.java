/*
 * Declares the injection point for NegativeFragment, backed by NegativeFragmentModule;
 * DaggerNegativeFragmentComponent is the implementation built from it.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.inject.NegativeFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragment;

import dagger.Component;

@Component(modules = NegativeFragmentModule.class)
public interface NegativeFragmentComponent {
    void inject(NegativeFragment negativeFragment);
}
