/*
 * Declares the Dagger component that injects an UnUseFragment with what UnUseModule provides.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UnUseModule;
import com.qualator.bizmerchant.ui.coupon.fragment.UnUseFragment;

import dagger.Component;

@Component( modules = UnUseModule.class )
public interface UnUseComponent {


    void inject( UnUseFragment fragment );

}
