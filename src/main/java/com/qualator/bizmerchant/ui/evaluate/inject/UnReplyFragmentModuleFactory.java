/*
 * Dagger factory that serves UnReplyPresenter instances from an UnReplyFragmentModule. get()
 * routes through provideUnReplyPresenter, which checks the module's result, so a null presenter
 * throws NullPointerException with the fixed message.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.presenter.UnReplyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnReplyFragmentModuleFactory implements Factory<UnReplyPresenter> {
    private UnReplyFragmentModule module;

    public UnReplyFragmentModuleFactory(UnReplyFragmentModule module) {
        this.module = module;
    }

    @Override
    public UnReplyPresenter get() {
        return provideUnReplyPresenter();
    }

    public UnReplyPresenter provideUnReplyPresenter() {
        return Preconditions.checkNotNull(module.provideUnReplyPresenter(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module's provides method directly, without the null check that get() applies.
     */
    public static UnReplyPresenter proxyProvideUnReplyPresenter(UnReplyFragmentModule instance) {
        return instance.provideUnReplyPresenter();
    }
}
