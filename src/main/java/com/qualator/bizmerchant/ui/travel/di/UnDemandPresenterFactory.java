package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.UnDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UnDemandPresenter instances from an UnDemandFragmentModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException if it
 * returns null. Since the module keeps no presenter, each call yields a new one.
 */
public final class UnDemandPresenterFactory implements Factory<UnDemandPresenter> {
  private UnDemandFragmentModule module;

  public UnDemandPresenterFactory(UnDemandFragmentModule module) {
    this.module = module;
  }

  @Override public UnDemandPresenter get() {
    return getPresenter();
  }

  public UnDemandPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by UnDemandFragmentComponent; it does no null check, so that component wraps the result
   * in its own check.
   */
  public static UnDemandPresenter createPresenter(UnDemandFragmentModule module) {  return module.providePresenter();}
}
