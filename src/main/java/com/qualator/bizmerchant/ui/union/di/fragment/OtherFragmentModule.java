/*
 * Gives Dagger an OtherPresenter built on the OtherFragment passed in when this module was
 * created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.OtherFragment;
import com.qualator.bizmerchant.ui.union.presenter.OtherPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherFragmentModule {
    private OtherFragment fragment;

    public OtherFragmentModule(OtherFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    OtherPresenter providePresenter() {
        // Unscoped, so each injection gets a fresh presenter over the same fragment.
        return new OtherPresenter(fragment);
    }
}
