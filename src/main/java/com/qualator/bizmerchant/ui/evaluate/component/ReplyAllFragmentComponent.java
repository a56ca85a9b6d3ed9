/*
 * Declares the injection point for ReplyAllFragment, backed by ReplyAllFragmentModule;
 * DaggerReplyAllFragmentComponent is the implementation built from it.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.inject.ReplyAllFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragment;

import dagger.Component;

@Component(modules = ReplyAllFragmentModule.class)
public interface ReplyAllFragmentComponent {
    void inject(ReplyAllFragment replyAllFragment);
}
