/*
 * Dagger component built from MyStatisticsFragmentModule whose inject method fills in the
 * dependencies of a MyStatisticsFragment instance.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.MyStatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.MyStatisticsFragment;

import dagger.Component;

@Component(modules = MyStatisticsFragmentModule.class)
public interface MyStatisticsComponent {
    void inject(MyStatisticsFragment fragment);
}
