/*
 * Declares a Dagger component built from MonthFormActivityModule; its one inject call sets the
 * presenter on a MonthFormActivity.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.MonthFormActivity;
import com.qualator.bizmerchant.ui.receipt.di.activity.MonthFormActivityModule;

import dagger.Component;

/**
 * 月表单
 */
@Component(modules = MonthFormActivityModule.class)
public interface MonthFormComponent {

    void inject(MonthFormActivity monthFormActivity);

}
