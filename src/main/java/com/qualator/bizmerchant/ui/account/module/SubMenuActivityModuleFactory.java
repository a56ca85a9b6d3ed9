/*
 * Dagger factory for SubMenuPresenter that delegates to SubMenuActivityModule: get and the
 * instance method null-check the module's result, while the static proxy returns it unchecked and
 * leaves the check to its caller, as SubMenuActivityComponentImpl does.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.helper.SubMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubMenuActivityModuleFactory implements Factory<SubMenuPresenter> {
  private SubMenuActivityModule module;

  public SubMenuActivityModuleFactory(SubMenuActivityModule module) {
    this.module = module;
  }

  @Override
  public SubMenuPresenter get() {
    return provideSubMenuHelper();
  }

  public SubMenuPresenter provideSubMenuHelper() {
    return Preconditions.checkNotNull(module.provideSubMenuHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubMenuPresenter proxyProvideSubMenuHelper(SubMenuActivityModule instance) {
    return instance.provideSubMenuHelper();
  }
}
