/*
 * Dagger module providing MonthFormPresenter, tied to the fragment this module holds.
 */
package com.qualator.bizmerchant.ui.receipt.di.fragment;

import com.qualator.bizmerchant.ui.receipt.fragment.MonthFormFragment;
import com.qualator.bizmerchant.ui.receipt.presenter.MonthFormPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MonthFormFragmentModule {
    private MonthFormFragment fragment;

    public MonthFormFragmentModule(MonthFormFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Without a scope, each request builds another presenter.
     */
    @Provides
    MonthFormPresenter providePresenter() {
        return new MonthFormPresenter(fragment);
    }
}
