/*
 * Declares a Dagger component built from WeekFormActivityModule; its one inject call sets the
 * presenter on a WeekFormActivity.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.WeekFormActivity;
import com.qualator.bizmerchant.ui.receipt.di.activity.WeekFormActivityModule;

import dagger.Component;

/**
 * 周表单
 */
@Component(modules = WeekFormActivityModule.class)
public interface WeekFormComponent {

    void inject(WeekFormActivity weekFormActivity);

}
