/*
 * Gives Dagger a RelieveUnionPresenter built on the RelieveUnionFragment held since this module
 * was constructed.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.RelieveUnionFragment;
import com.qualator.bizmerchant.ui.union.presenter.RelieveUnionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RelieveUnionFragmentModule {
    private RelieveUnionFragment fragment;

    public RelieveUnionFragmentModule(RelieveUnionFragment fragment) {
        // Dagger cannot build this module itself, because its constructor needs the fragment, so
        // it is supplied when the component is built.
        this.fragment = fragment;
    }

    @Provides
    RelieveUnionPresenter providePresenter() {
        return new RelieveUnionPresenter(fragment);
    }
}
