/*
 * Adapts PermissionModule to Dagger's Factory interface. get() delegates to
 * providePermissionPresenter, which null-checks the module's result. The static proxy returns the
 * module's result unchecked, which is why DaggerPermissionComponent checks it itself.
 */
package com.qualator.bizmerchant.ui.staff.di.module;

import com.qualator.bizmerchant.ui.staff.presenter.PermissionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionModule_ProvideFactory implements Factory<PermissionPresenter> {
  private PermissionModule module;

  public PermissionModule_ProvideFactory(PermissionModule module) {
    this.module = module;
  }

  @Override
  public PermissionPresenter get() {  
    return providePermissionPresenter();
  }

  public PermissionPresenter providePermissionPresenter() {  
    return Preconditions.checkNotNull(module.providePermissionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the module as an argument, so no factory instance is needed.
   */
  public static PermissionPresenter proxyProvidePermissionPresenter(PermissionModule instance) {  
    return instance.providePermissionPresenter();
  }
}
