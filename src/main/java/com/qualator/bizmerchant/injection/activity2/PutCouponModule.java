/*
 * Dagger module that builds PutCouponPresenter from the activity it was created with.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.PutCouponPresenter;
import com.qualator.bizmerchant.ui.coupon.activity.PutCouponActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class PutCouponModule {
    private PutCouponActivity activity;

    /**
     * Dagger can't create this module itself, so the component's builder must be handed one.
     */
    public PutCouponModule(PutCouponActivity activity) {
        this.activity = activity;
    }

    @Provides
    PutCouponPresenter providePresenter() {
        return new PutCouponPresenter(activity);
    }
}
