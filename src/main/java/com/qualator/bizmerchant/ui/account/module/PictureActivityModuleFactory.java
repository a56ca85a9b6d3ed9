/*
 * Dagger factory for PicturePresenter that delegates to PictureActivityModule: get and the
 * instance method null-check the module's result, whereas the static proxy returns it unchecked
 * and relies on its caller, as PictureActivityComponentImpl does.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.helper.PicturePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureActivityModuleFactory implements Factory<PicturePresenter> {
  private PictureActivityModule module;

  public PictureActivityModuleFactory(PictureActivityModule module) {
    this.module = module;
  }

  @Override
  public PicturePresenter get() {
    return providePictureHelper();
  }

  public PicturePresenter providePictureHelper() {
    return Preconditions.checkNotNull(module.providePictureHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PicturePresenter proxyProvidePictureHelper(PictureActivityModule instance) {
    return instance.providePictureHelper();
  }
}
