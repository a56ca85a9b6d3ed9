/*
 * Supplies MyMerchantUnionPresenter objects from a MyMerchantUnionActivityModule. get() delegates
 * to provide(), which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.MyMerchantUnionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMerchantUnionActivityFactory implements Factory<MyMerchantUnionPresenter> {
  private MyMerchantUnionActivityModule module;

  public MyMerchantUnionActivityFactory(MyMerchantUnionActivityModule module) {
    this.module = module;
  }

  @Override
  public MyMerchantUnionPresenter get() {
    return provide();
  }

  public MyMerchantUnionPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, with none of
   * provide()'s null check.
   */
  public static MyMerchantUnionPresenter create(MyMerchantUnionActivityModule module) {
    return module.providePresenter();
  }
}
