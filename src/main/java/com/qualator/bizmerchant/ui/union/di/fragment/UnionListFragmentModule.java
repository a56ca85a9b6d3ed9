/*
 * Gives Dagger a UnionListPresenter built on the UnionListFragment passed in when this module was
 * created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.UnionListFragment;
import com.qualator.bizmerchant.ui.union.presenter.UnionListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UnionListFragmentModule {
    private UnionListFragment fragment;

    public UnionListFragmentModule(UnionListFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    UnionListPresenter providePresenter() {
        // No scope is declared, so each injection gets a fresh presenter over the same fragment.
        return new UnionListPresenter(fragment);
    }
}
