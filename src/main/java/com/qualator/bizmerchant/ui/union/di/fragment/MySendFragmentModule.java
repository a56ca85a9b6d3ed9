/*
 * Gives Dagger a MySendPresenter built on the MySendFragment passed in when this module was
 * created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.MySendFragment;
import com.qualator.bizmerchant.ui.union.presenter.MySendPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MySendFragmentModule {
    private MySendFragment fragment;

    public MySendFragmentModule(MySendFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    MySendPresenter providePresenter() {
        // Nothing is cached, so each request for the presenter builds a new one.
        return new MySendPresenter(fragment);
    }
}
