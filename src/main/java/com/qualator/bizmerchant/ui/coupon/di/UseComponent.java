/*
 * Declares the Dagger component that injects a UseFragment using the providers in UseModule.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UseModule;
import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment;

import dagger.Component;

@Component( modules = UseModule.class )
public interface UseComponent {


    void inject( UseFragment fragment );

}
