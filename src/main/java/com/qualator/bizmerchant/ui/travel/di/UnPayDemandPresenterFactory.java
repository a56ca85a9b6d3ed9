package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.UnPayDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UnPayDemandPresenter instances from an UnPayDemandFragmentModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException on a
 * null result. The module keeps no presenter, so each call builds a new one.
 */
public final class UnPayDemandPresenterFactory implements Factory<UnPayDemandPresenter> {
  private UnPayDemandFragmentModule module;

  public UnPayDemandPresenterFactory(UnPayDemandFragmentModule module) {
    this.module = module;
  }

  @Override public UnPayDemandPresenter get() {
    return getPresenter();
  }

  public UnPayDemandPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by UnPayDemandFragmentComponent; it does no null check, so that component wraps the
   * result in its own check.
   */
  public static UnPayDemandPresenter createPresenter(UnPayDemandFragmentModule module) {  return module.providePresenter();}
}
