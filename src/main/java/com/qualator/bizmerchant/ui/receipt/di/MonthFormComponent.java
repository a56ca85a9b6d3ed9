/*
 * Declares the injection entry point for MonthFormFragment, backed by MonthFormFragmentModule and
 * implemented by DaggerMonthFormComponent.
 */
package com.qualator.bizmerchant.ui.receipt.di;

import com.qualator.bizmerchant.ui.receipt.di.fragment.MonthFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.fragment.MonthFormFragment;

import dagger.Component;

@Component(modules = {MonthFormFragmentModule.class})
public interface MonthFormComponent {
    void inject(MonthFormFragment fragment);
}
