/*
 * Gives Dagger a SendApplyPresenter built on the SendApplyFragment held since this module was
 * constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.SendApplyFragment;
import com.qualator.bizmerchant.ui.union.presenter.SendApplyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SendApplyFragmentModule {
    private SendApplyFragment fragment;

    public SendApplyFragmentModule(SendApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    SendApplyPresenter providePresenter() {
        // No scope is declared, so each request for the presenter builds a new one over this
        // fragment.
        return new SendApplyPresenter(fragment);
    }
}
