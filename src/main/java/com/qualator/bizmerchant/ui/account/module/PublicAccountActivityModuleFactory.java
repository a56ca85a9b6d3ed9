/*
 * Dagger factory for PublicAccountPresenter backed by PublicAccountActivityModule: get and the
 * instance method wrap the module's result in a null check, while the static proxy returns it
 * directly, so callers such as PublicAccountActivityComponentImpl add the check themselves.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.helper.PublicAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicAccountActivityModuleFactory implements Factory<PublicAccountPresenter> {
  private PublicAccountActivityModule module;

  public PublicAccountActivityModuleFactory(PublicAccountActivityModule module) {
    this.module = module;
  }

  @Override
  public PublicAccountPresenter get() {
    return providePublicAccountHelper();
  }

  public PublicAccountPresenter providePublicAccountHelper() {
    return Preconditions.checkNotNull(module.providePublicAccountHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No null check here; a null module instance throws NullPointerException on the call.
   */
  public static PublicAccountPresenter proxyProvidePublicAccountHelper(PublicAccountActivityModule instance) {
    return instance.providePublicAccountHelper();
  }
}
