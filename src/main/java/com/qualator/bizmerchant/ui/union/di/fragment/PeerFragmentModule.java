/*
 * Gives Dagger a PeerPresenter built on the PeerFragment passed in when this module was created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.PeerFragment;
import com.qualator.bizmerchant.ui.union.presenter.PeerPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PeerFragmentModule {
    private PeerFragment fragment;

    public PeerFragmentModule(PeerFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    PeerPresenter providePresenter() {
        // Unscoped provider: each injection builds a new presenter over the same fragment.
        return new PeerPresenter(fragment);
    }
}
