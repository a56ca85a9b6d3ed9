/*
 * Declares a Dagger component built from CheckerListActivityModule; its one inject call sets the
 * presenter on a CheckerListActivity.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.CheckerListActivity;
import com.qualator.bizmerchant.ui.receipt.di.activity.CheckerListActivityModule;

import dagger.Component;

/**
 * 查账流水列表
 */
@Component(modules = CheckerListActivityModule.class)
public interface CheckerListComponent {

    void inject(CheckerListActivity checkerListActivity);

}
