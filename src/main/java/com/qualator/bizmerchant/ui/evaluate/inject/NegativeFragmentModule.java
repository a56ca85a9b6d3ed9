/*
 * Dagger module that keeps the NegativeFragment passed to its constructor and builds a new
 * NegativePresenter around that fragment each time its provides method runs.
 */
package com.qualator.bizmerchant.ui.evaluate.inject;

import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragment;
import com.qualator.bizmerchant.ui.evaluate.presenter.NegativePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NegativeFragmentModule {
    private NegativeFragment fragment;

    public NegativeFragmentModule(NegativeFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    NegativePresenter provideNegativePresenter() {
        return new NegativePresenter(fragment);
    }
}
