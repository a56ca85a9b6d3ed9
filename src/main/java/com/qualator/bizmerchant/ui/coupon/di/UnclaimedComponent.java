/*
 * Declares the Dagger component whose inject call fills an UnclaimedFragment's members from
 * UnclaimedModule's providers.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UnclaimedModule;
import com.qualator.bizmerchant.ui.coupon.fragment.UnclaimedFragment;

import dagger.Component;

@Component( modules = UnclaimedModule.class )
public interface UnclaimedComponent {


    void inject( UnclaimedFragment fragment );


}
