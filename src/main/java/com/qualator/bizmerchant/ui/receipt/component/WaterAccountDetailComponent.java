/*
 * Declares a Dagger component built from WaterAccountDetailActivityModule; its one inject call
 * sets the presenter on a WaterAccountDetailActivity.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountDetailActivity;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountDetailActivityModule;

import dagger.Component;

/**
 * 查账流水详情
 */
@Component(modules = WaterAccountDetailActivityModule.class)
public interface WaterAccountDetailComponent {

    void inject(WaterAccountDetailActivity waterAccountDetailActivity);

}
