/*
 * Dagger module that keeps the UnReplyFragment passed to its constructor and builds a new
 * UnReplyPresenter around that fragment each time its provides method runs.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragment;
import com.qualator.bizmerchant.ui.evaluate.presenter.UnReplyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnReplyFragmentModule {
    private UnReplyFragment fragment;

    public UnReplyFragmentModule(UnReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    UnReplyPresenter provideUnReplyPresenter() {
        return new UnReplyPresenter(fragment);
    }
}
