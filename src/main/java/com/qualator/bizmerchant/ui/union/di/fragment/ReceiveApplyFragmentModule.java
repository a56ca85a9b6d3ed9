/*
 * Gives Dagger a ReceiveApplyPresenter built on the ReceiveApplyFragment passed in when this
 * module was created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.ReceiveApplyFragment;
import com.qualator.bizmerchant.ui.union.presenter.ReceiveApplyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiveApplyFragmentModule {
    private ReceiveApplyFragment fragment;

    public ReceiveApplyFragmentModule(ReceiveApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    ReceiveApplyPresenter providePresenter() {
        // Nothing is cached here, so each request for the presenter builds a new one over the same
        // fragment.
        return new ReceiveApplyPresenter(fragment);
    }
}
