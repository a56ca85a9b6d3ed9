/*
 * Declares the Dagger component that injects an OverdueFragment from the providers in
 * OverdueModule.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.OverdueModule;
import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment;

import dagger.Component;

@Component( modules = OverdueModule.class )
public interface OverdueComponent {


    void inject( OverdueFragment fragment );
}
