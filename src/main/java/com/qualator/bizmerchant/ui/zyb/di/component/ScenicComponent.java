/*
 * Declares the injector that fills ScenicActivity's fields from what ScenicModule provides.
 */
package com.qualator.bizmerchant.ui.zyb.di.component;

import com.qualator.bizmerchant.ui.zyb.ScenicActivity;
import com.qualator.bizmerchant.ui.zyb.di.module.ScenicModule;

import dagger.Component;

@Component(
        modules = {
                ScenicModule.class
        }
)
public interface ScenicComponent {

    void inject(ScenicActivity scenicActivity);
}
