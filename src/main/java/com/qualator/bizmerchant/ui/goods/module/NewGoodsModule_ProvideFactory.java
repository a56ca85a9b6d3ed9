/*
 * Exposes a NewGoodsModule as a Factory of NewGoodsPresenter. The get method calls the instance
 * provide method, which rejects null.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.presenter.NewGoodsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGoodsModule_ProvideFactory implements Factory<NewGoodsPresenter> {
  private NewGoodsModule module;

  public NewGoodsModule_ProvideFactory(NewGoodsModule module) {
    this.module = module;
  }

  @Override
public NewGoodsPresenter get() {  
    return provideNewGoodsPresenter();
  }

  public NewGoodsPresenter provideNewGoodsPresenter() {  
    return Preconditions.checkNotNull(module.provideNewGoodsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No null check happens on this path; DaggerNewGoodsComponent performs the check on the value
   * this returns.
   */
  public static NewGoodsPresenter proxyProvideNewGoodsPresenter(NewGoodsModule instance) {
    return instance.provideNewGoodsPresenter();
  }
}
