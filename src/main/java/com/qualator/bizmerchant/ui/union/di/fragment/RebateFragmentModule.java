/*
 * Gives Dagger a RebatePresenter built on the RebateFragment held since this module was
 * constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.RebateFragment;
import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RebateFragmentModule {
    private RebateFragment fragment;

    public RebateFragmentModule(RebateFragment fragment) {
        // The module keeps this fragment; every presenter it provides is built on it.
        this.fragment = fragment;
    }

    @Provides
    RebatePresenter providePresenter() {
        return new RebatePresenter(fragment);
    }
}
