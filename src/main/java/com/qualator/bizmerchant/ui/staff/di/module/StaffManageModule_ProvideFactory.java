/*
 * Adapts StaffManageModule to Dagger's Factory interface. get() calls provideStaffManagePresenter,
 * which null-checks the module's result. The static proxy returns that result unchecked, so
 * DaggerStaffManageComponent performs the check itself.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.presenter.StaffManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffManageModule_ProvideFactory implements Factory<StaffManagePresenter> {
  private StaffManageModule module;

  public StaffManageModule_ProvideFactory(StaffManageModule module) {
    this.module = module;
  }

  @Override
  public StaffManagePresenter get() {  
    return provideStaffManagePresenter();
  }

  public StaffManagePresenter provideStaffManagePresenter() {  
    return Preconditions.checkNotNull(module.provideStaffManagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module as an argument, so no factory instance is needed.
   */
  public static StaffManagePresenter proxyProvideStaffManagePresenter(StaffManageModule instance) {  
    return instance.provideStaffManagePresenter();
  }
}
