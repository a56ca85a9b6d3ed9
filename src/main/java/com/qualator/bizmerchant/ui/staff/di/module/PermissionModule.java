/*
 * Keeps the PermissionActivity passed to its constructor. On each call, the provider builds a new
 * PermissionPresenter bound to that activity. The constructor does not check the activity for
 * null.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.activity.PermissionActivity;
import com.qualator.bizmerchant.ui.staff.presenter.PermissionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionModule {
    private PermissionActivity activity;

    public PermissionModule(PermissionActivity activity) {
        this.activity = activity;
    }

    @Provides
    PermissionPresenter providePermissionPresenter(){
        return new PermissionPresenter(activity);
    }
}
