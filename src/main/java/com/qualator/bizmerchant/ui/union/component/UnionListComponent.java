/*
 * Declares a Dagger component that installs UnionListFragmentModule and offers one method for
 * injecting a UnionListFragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.UnionListFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.UnionListFragment;

import dagger.Component;

@Component(modules = UnionListFragmentModule.class)
public interface UnionListComponent {
    void inject(UnionListFragment fragment);
}
