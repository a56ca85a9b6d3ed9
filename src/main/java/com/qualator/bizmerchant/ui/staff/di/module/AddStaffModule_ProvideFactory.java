/*
 * Adapts AddStaffModule to Dagger's Factory. get() and provideAddStaffPresenter return the
 * module's presenter after a null check. The static proxy calls the module directly, without that
 * check.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.presenter.AddStaffPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddStaffModule_ProvideFactory implements Factory<AddStaffPresenter> {
  private AddStaffModule module;

  public AddStaffModule_ProvideFactory(AddStaffModule module) {
    this.module = module;
  }

  @Override
  public AddStaffPresenter get() {  
    return provideAddStaffPresenter();
  }

  public AddStaffPresenter provideAddStaffPresenter() {  
    return Preconditions.checkNotNull(module.provideAddStaffPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerAddStaffComponent uses this proxy and performs the null check itself.
   */
  public static AddStaffPresenter proxyProvideAddStaffPresenter(AddStaffModule instance) {  
    return instance.provideAddStaffPresenter();
  }
}
