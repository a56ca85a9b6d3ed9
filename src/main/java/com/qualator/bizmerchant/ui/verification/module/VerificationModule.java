/*
 * Supplies VerificationPresenter instances bound to the activity this module was created with.
 */
package com.qualator.bizmerchant.ui.verification.module;

import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.verification.presenter.VerificationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationModule {
    private VerificationActivity activity;

    public VerificationModule(VerificationActivity activity) {
        this.activity = activity;
    }

    @Provides
    VerificationPresenter provideVerificationPresenter() {
        return new VerificationPresenter(activity);
    }
}
