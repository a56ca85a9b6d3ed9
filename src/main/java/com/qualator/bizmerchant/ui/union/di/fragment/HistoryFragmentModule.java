/*
 * Gives Dagger a HistoryPresenter built on the HistoryFragment passed in when this module was
 * created.
 */
package com.qualator.bizmerchant.ui.union.di.fragment;

import com.qualator.bizmerchant.ui.union.fragment.HistoryFragment;
import com.qualator.bizmerchant.ui.union.presenter.HistoryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryFragmentModule {
    private HistoryFragment fragment;

    public HistoryFragmentModule(HistoryFragment fragment) {
        // The module keeps this fragment; every presenter it provides is built on it.
        this.fragment = fragment;
    }

    @Provides
    HistoryPresenter providePresenter() {
        return new HistoryPresenter(fragment);
    }
}
