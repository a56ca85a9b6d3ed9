/*
 * Dagger component contract over BusinessStatisticsModule, implemented by
 * BusinessStatisticsFragmentComponentImpl; inject takes a BusinessSatisticsFragment and sets the
 * module-provided value on it.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.BusinessStatisticsModule;
import com.qualator.bizmerchant.ui.fragment.BusinessSatisticsFragment;

import dagger.Component;

/**
 * Fills BusinessSatisticsFragment's presenter from BusinessStatisticsModule.
 */
@Component(modules = BusinessStatisticsModule.class)
public interface BusinessStatisticsFragmentComponent {
    void inject(BusinessSatisticsFragment fragment);
}
