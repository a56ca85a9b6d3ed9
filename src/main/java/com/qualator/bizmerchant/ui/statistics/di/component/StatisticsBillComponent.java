/*
 * Declares a Dagger component whose single inject method fills a StatisticsBillActivity's
 * dependencies from StatisticsBillModule.
 */
package com.qualator.bizmerchant.ui.statistics.di.component;

import com.qualator.bizmerchant.ui.statistics.StatisticsBillActivity;
import com.qualator.bizmerchant.ui.statistics.di.StatisticsBillModule;

import dagger.Component;

@Component(modules = {
    StatisticsBillModule.class
})
public interface StatisticsBillComponent {
    void inject(StatisticsBillActivity activity);
}
