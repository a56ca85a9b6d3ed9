/*
 * Holds the AddStaffActivity it was built with and supplies a new AddStaffPresenter bound to that
 * activity on each call. The constructor does not check for null.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.activity.AddStaffActivity;
import com.qualator.bizmerchant.ui.staff.presenter.AddStaffPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddStaffModule {
  private AddStaffActivity activity;

  public AddStaffModule(AddStaffActivity activity) {
      this.activity = activity;
  }

  @Provides
  AddStaffPresenter provideAddStaffPresenter(){
    return new AddStaffPresenter(activity);
  }
}
