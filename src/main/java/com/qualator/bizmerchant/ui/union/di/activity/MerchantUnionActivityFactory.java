/*
 * Supplies MerchantUnionPresenter objects from a MerchantUnionActivityModule. get() delegates to
 * provide(), which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.MerchantUnionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantUnionActivityFactory implements Factory<MerchantUnionPresenter> {
  private MerchantUnionActivityModule module;

  public MerchantUnionActivityFactory(MerchantUnionActivityModule module) {
    this.module = module;
  }

  @Override
  public MerchantUnionPresenter get() {
    return provide();
  }

  public MerchantUnionPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, with none of
   * provide()'s null check.
   */
  public static MerchantUnionPresenter create(MerchantUnionActivityModule module) {
    return module.providePresenter();
  }
}
