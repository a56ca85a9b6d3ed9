/*
 * Dagger component built from OtherStatisticsFragmentModule whose single inject method fills in
 * the dependencies of an OtherStatisticsFragment instance.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.OtherStatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.fragment.OtherStatisticsFragment;

import dagger.Component;

@Component(modules = OtherStatisticsFragmentModule.class)
public interface OtherStatisticsComponent {
    void inject(OtherStatisticsFragment fragment);
}
