/*
 * Dagger component built from ReceiveApplyFragmentModule whose inject method fills in the
 * dependencies of a ReceiveApplyFragment instance.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.ReceiveApplyFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.ReceiveApplyFragment;

import dagger.Component;

@Component(modules = ReceiveApplyFragmentModule.class)
public interface ReceiveApplyComponent {
    void inject(ReceiveApplyFragment fragment);
}
