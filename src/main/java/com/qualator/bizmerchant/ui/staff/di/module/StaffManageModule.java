/*
 * Keeps the StaffManageActivity passed in. Each provider call creates a new StaffManagePresenter
 * around that activity. The constructor does not check the activity for null.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity;
import com.qualator.bizmerchant.ui.staff.presenter.StaffManagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class StaffManageModule {
    private StaffManageActivity activity;

    public StaffManageModule(StaffManageActivity activity) {
        this.activity = activity;
    }

    @Provides
    StaffManagePresenter provideStaffManagePresenter(){
        return new StaffManagePresenter(activity);
    }
}
