/*
 * Adapts an EditGoodsModule to Dagger's Factory, so a presenter can be obtained through get(). The
 * get method delegates to the module and rejects a null result.
 */
package com.qualator.bizmerchant.ui.goods.module;

import com.qualator.bizmerchant.ui.goods.presenter.EditGoodsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGoodsModule_ProvideFactory implements Factory<EditGoodsPresenter> {
  private EditGoodsModule module;

  public EditGoodsModule_ProvideFactory(EditGoodsModule module) {
    this.module = module;
  }

  @Override
public EditGoodsPresenter get() {  
    return provideEditGoodsPresenter();
  }

  public EditGoodsPresenter provideEditGoodsPresenter() {  
    return Preconditions.checkNotNull(module.provideEditGoodsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike get, this calls the module directly with no null check, so callers such as
   * DaggerEditGoodsComponent perform that check themselves.
   */
  public static EditGoodsPresenter proxyProvideEditGoodsPresenter(EditGoodsModule instance) {
    return instance.provideEditGoodsPresenter();
  }
}
