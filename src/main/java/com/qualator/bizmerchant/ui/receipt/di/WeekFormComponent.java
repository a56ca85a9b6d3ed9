/*
 * Declares the injection entry point for WeekFormFragment, backed by WeekFormFragmentModule and
 * implemented by DaggerWeekFormComponent.
 */
package com.qualator.bizmerchant.ui.receipt.di;

import com.qualator.bizmerchant.ui.receipt.di.fragment.WeekFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.fragment.WeekFormFragment;

import dagger.Component;

@Component(modules = {WeekFormFragmentModule.class})
public interface WeekFormComponent {
    void inject(WeekFormFragment fragment);
}
