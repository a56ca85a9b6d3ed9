/*
 * Dagger component built from HistoryFragmentModule whose inject method fills in the dependencies
 * of a HistoryFragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.HistoryFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.HistoryFragment;

import dagger.Component;

@Component(modules = HistoryFragmentModule.class)
public interface HistoryComponent {
    void inject(HistoryFragment fragment);
}
