/*
 * Adapts StaffDetailsModule to Dagger's Factory interface. get() goes through
 * provideStaffDetailsPresenter, which rejects a null result with NullPointerException. The static
 * proxy returns the module's result unchecked, so DaggerStaffDetailsComponent applies the check
 * itself.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.presenter.StaffDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffDetailsModule_ProvideFactory implements Factory<StaffDetailsPresenter> {
  private StaffDetailsModule module;

  public StaffDetailsModule_ProvideFactory(StaffDetailsModule module) {
    this.module = module;
  }

  @Override
  public StaffDetailsPresenter get() {  
    return provideStaffDetailsPresenter();
  }

  public StaffDetailsPresenter provideStaffDetailsPresenter() {  
    return Preconditions.checkNotNull(module.provideStaffDetailsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module as an argument, so no factory instance is needed.
   */
  public static StaffDetailsPresenter proxyProvideStaffDetailsPresenter(StaffDetailsModule instance) {  
    return instance.provideStaffDetailsPresenter();
  }
}
