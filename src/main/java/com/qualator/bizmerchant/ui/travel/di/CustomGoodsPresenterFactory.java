package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.CustomGoodsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomGoodsPresenter instances from a CustomGoodsFragmentModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException on a
 * null result. The module keeps no presenter, so each call builds a new one.
 */
public final class CustomGoodsPresenterFactory implements Factory<CustomGoodsPresenter> {
  private CustomGoodsFragmentModule module;

  public CustomGoodsPresenterFactory(CustomGoodsFragmentModule module) {
    this.module = module;
  }

  @Override public CustomGoodsPresenter get() {
    return getPresenter();
  }

  public CustomGoodsPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike getPresenter, this static path returns the module's result without a null check, so a
   * caller that needs non-null must check it.
   */
  public static CustomGoodsPresenter createPresenter(CustomGoodsFragmentModule module) {  return module.providePresenter();}
}
