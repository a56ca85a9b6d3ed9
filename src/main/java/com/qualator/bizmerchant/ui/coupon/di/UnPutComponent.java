/*
 * Declares the Dagger component that fills an UnPutFragment's injected members using UnPutModule.
 */
package com.qualator.bizmerchant.ui.coupon.di;

import com.qualator.bizmerchant.ui.coupon.di2.UnPutModule;
import com.qualator.bizmerchant.ui.coupon.fragment.UnPutFragment;

import dagger.Component;

@Component( modules = UnPutModule.class )
public interface UnPutComponent {


    void inject( UnPutFragment fragment );
}
