/*
 * Wraps a GoodsManageModule as a Factory of GoodsManagePresenter. The get method delegates to the
 * instance provide method, which throws if the module returns null.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.presenter.GoodsManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsManageModule_ProvideFactory implements Factory<GoodsManagePresenter> {
  private GoodsManageModule module;

  public GoodsManageModule_ProvideFactory(GoodsManageModule module) {
    this.module = module;
  }

  @Override
public GoodsManagePresenter get() {  
    return provideGoodsManagePresenter();
  }

  public GoodsManagePresenter provideGoodsManagePresenter() {  
    return Preconditions.checkNotNull(module.provideGoodsManagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Skips the null check that get applies, leaving that check to the caller;
   * DaggerGoodsManageComponent wraps this call in its own check.
   */
  public static GoodsManagePresenter proxyProvideGoodsManagePresenter(GoodsManageModule instance) {
    return instance.provideGoodsManagePresenter();
  }
}
