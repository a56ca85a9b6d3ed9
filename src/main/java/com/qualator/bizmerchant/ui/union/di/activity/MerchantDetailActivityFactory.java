/*
 * Supplies MerchantDetailPresenter objects from a MerchantDetailActivityModule. get() delegates to
 * provide(), which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.MerchantDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantDetailActivityFactory implements Factory<MerchantDetailPresenter> {
  private MerchantDetailActivityModule module;

  public MerchantDetailActivityFactory(MerchantDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public MerchantDetailPresenter get() {
    return provide();
  }

  public MerchantDetailPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, with none of
   * provide()'s null check.
   */
  public static MerchantDetailPresenter create(MerchantDetailActivityModule module) {
    return module.providePresenter();
  }
}
