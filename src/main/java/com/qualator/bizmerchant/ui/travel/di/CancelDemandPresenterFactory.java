package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.CancelDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CancelDemandPresenter instances from a CancelDemandFragmentModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException on a
 * null result. The module keeps no presenter, so each call builds a new one.
 */
public final class CancelDemandPresenterFactory implements Factory<CancelDemandPresenter> {
  private CancelDemandFragmentModule module;

  public CancelDemandPresenterFactory(CancelDemandFragmentModule module) {
    this.module = module;
  }

  @Override public CancelDemandPresenter get() {
    return getPresenter();
  }

  public CancelDemandPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike getPresenter, this static path returns the module's result without a null check, so a
   * caller that needs non-null must check it.
   */
  public static CancelDemandPresenter createPresenter(CancelDemandFragmentModule module) {  return module.providePresenter();}
}
