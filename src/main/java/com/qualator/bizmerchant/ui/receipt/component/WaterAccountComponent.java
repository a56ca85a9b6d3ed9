/*
 * Declares a Dagger component built from WaterAccountActivityModule; its one inject call sets the
 * presenter on a WaterAccountActivity.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountActivity;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountActivityModule;

import dagger.Component;

/**
 * 查账流水主页
 */
@Component(modules = WaterAccountActivityModule.class)
public interface WaterAccountComponent {

    void inject(WaterAccountActivity waterAccountActivity);

}
