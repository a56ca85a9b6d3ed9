/*
 * Declares a Dagger component built from DayFormActivityModule; its one inject call sets the
 * presenter on a DayFormActivity.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.DayFormActivity;
import com.qualator.bizmerchant.ui.receipt.di.activity.DayFormActivityModule;

import dagger.Component;

/**
 * 日表单
 */
@Component(modules = DayFormActivityModule.class)
public interface DayFormComponent {

    void inject(DayFormActivity dayFormActivity);

}
