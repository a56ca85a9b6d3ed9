/*
 * Presents a GoodsTypeModule as a Factory of GoodsTypePresenter. The get method goes through the
 * instance provide method, which refuses a null presenter.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.presenter.GoodsTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsTypeModule_ProvideFactory implements Factory<GoodsTypePresenter> {
  private GoodsTypeModule module;

  public GoodsTypeModule_ProvideFactory(GoodsTypeModule module) {
    this.module = module;
  }

  @Override
public GoodsTypePresenter get() {  
    return provideGoodsTypePresenter();
  }

  public GoodsTypePresenter provideGoodsTypePresenter() {  
    return Preconditions.checkNotNull(module.provideGoodsTypePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the given module directly without the null check; DaggerGoodsTypeComponent applies that
   * check around this call instead.
   */
  public static GoodsTypePresenter proxyProvideGoodsTypePresenter(GoodsTypeModule instance) {
    return instance.provideGoodsTypePresenter();
  }
}
