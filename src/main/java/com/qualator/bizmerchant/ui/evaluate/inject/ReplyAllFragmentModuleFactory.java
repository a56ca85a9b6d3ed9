/*
 * Dagger factory that serves ReplyAllPresenter instances from a ReplyAllFragmentModule. get()
 * routes through provideReplyAllPresenter, which checks the module's result, so a null presenter
 * throws NullPointerException with the fixed message instead of being injected.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.presenter.ReplyAllPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyAllFragmentModuleFactory implements Factory<ReplyAllPresenter> {
    private ReplyAllFragmentModule module;

    public ReplyAllFragmentModuleFactory(ReplyAllFragmentModule module) {
        this.module = module;
    }

    @Override
    public ReplyAllPresenter get() {
        return provideReplyAllPresenter();
    }

    public ReplyAllPresenter provideReplyAllPresenter() {
        return Preconditions.checkNotNull(module.provideReplyAllPresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module's provides method directly, without the null check that get() applies.
     */
    public static ReplyAllPresenter proxyProvideReplyAllPresenter(
        ReplyAllFragmentModule instance) {
        return instance.provideReplyAllPresenter();
    }
}
