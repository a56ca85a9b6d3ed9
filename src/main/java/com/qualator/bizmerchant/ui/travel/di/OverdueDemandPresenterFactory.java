package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.OverdueDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OverdueDemandPresenter instances from an OverdueDemandFragmentModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException on a
 * null result. The module keeps no presenter, so each call builds a new one.
 */
public final class OverdueDemandPresenterFactory implements Factory<OverdueDemandPresenter> {
  private OverdueDemandFragmentModule module;

  public OverdueDemandPresenterFactory(OverdueDemandFragmentModule module) {
    this.module = module;
  }

  @Override public OverdueDemandPresenter get() {
    return getPresenter();
  }

  public OverdueDemandPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by OverdueDemandFragmentComponent; unlike getPresenter it does no null check, which is
   * why that component wraps the result in its own check.
   */
  public static OverdueDemandPresenter createPresenter(OverdueDemandFragmentModule module) {  return module.providePresenter();}
}
