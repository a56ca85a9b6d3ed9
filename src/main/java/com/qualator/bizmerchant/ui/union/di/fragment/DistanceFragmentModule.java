/*
 * Gives Dagger a DistancePresenter built on the DistanceFragment held since this module was
 * constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.DistanceFragment;
import com.qualator.bizmerchant.ui.union.presenter.DistancePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DistanceFragmentModule {
    private DistanceFragment fragment;

    public DistanceFragmentModule(DistanceFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    DistancePresenter providePresenter() {
        // No scope is declared, so each injection builds a new presenter over the same fragment.
        return new DistancePresenter(fragment);
    }
}
