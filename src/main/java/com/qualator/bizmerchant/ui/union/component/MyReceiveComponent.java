/*
 * Dagger component built from MyReceiveFragmentModule whose inject method fills in the
 * dependencies of a MyReceiveFragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.MyReceiveFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.MyReceiveFragment;

import dagger.Component;

@Component(modules = MyReceiveFragmentModule.class)
public interface MyReceiveComponent {
    void inject(MyReceiveFragment fragment);
}
