/*
 * Declares the injection point for UnReplyFragment, backed by UnReplyFragmentModule;
 * DaggerUnReplyFragmentComponent is the implementation built from it.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.inject.UnReplyFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragment;

import dagger.Component;

@Component(modules = UnReplyFragmentModule.class)
public interface UnReplyFragmentComponent {
    void inject(UnReplyFragment unReplyFragment);
}
