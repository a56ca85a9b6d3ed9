/*
 * Dagger module that provides AfterSaleManagePresenter, constructed around the after-sale activity
 * held here.
 */
package com.qualator.bizmerchant.injection.activity2;

import com.qualator.bizmerchant.presenter.AfterSaleManagePresenter;
import com.qualator.bizmerchant.ui.activity.AfterSaleManageActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AfterSaleManageModule {
    private AfterSaleManageActivity activity;

    public AfterSaleManageModule(AfterSaleManageActivity activity) {
        this.activity = activity;
    }

    /**
     * Each presenter request calls this again, yielding a new presenter that shares the same
     * activity.
     */
    @Provides
    AfterSaleManagePresenter providePresenter() {
        return new AfterSaleManagePresenter(activity);
    }
}
