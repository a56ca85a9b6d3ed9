/*
 * Declares the injection entry point for DayFormFragment, backed by DayFormFragmentModule and
 * implemented by DaggerDayFormComponent.
 */
package com.qualator.bizmerchant.ui.receipt.di;

import com.qualator.bizmerchant.ui.receipt.di.fragment.DayFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.fragment.DayFormFragment;

import dagger.Component;

@Component(modules = {DayFormFragmentModule.class})
public interface DayFormComponent {
    void inject(DayFormFragment fragment);
}
