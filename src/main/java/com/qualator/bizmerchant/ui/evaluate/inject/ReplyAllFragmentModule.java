/*
 * Dagger module that keeps the ReplyAllFragment passed to its constructor and builds a new
 * ReplyAllPresenter around that fragment each time its provides method runs.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragment;
import com.qualator.bizmerchant.ui.evaluate.presenter.ReplyAllPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReplyAllFragmentModule {
    private ReplyAllFragment fragment;

    public ReplyAllFragmentModule(ReplyAllFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    ReplyAllPresenter provideReplyAllPresenter() {
        return new ReplyAllPresenter(fragment);
    }
}
