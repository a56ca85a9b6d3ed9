package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.AllDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AllDemandPresenter instances from an AllDemandFragmentModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException if it
 * returns null. Since the module keeps no presenter, each call yields a new one.
 */
public final class AllDemandPresenterFactory implements Factory<AllDemandPresenter> {
  private AllDemandFragmentModule module;

  public AllDemandPresenterFactory(AllDemandFragmentModule module) {
    this.module = module;
  }

  @Override public AllDemandPresenter get() {
    return getPresenter();
  }

  public AllDemandPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Skips the null check done by getPresenter, so a caller needing a non-null presenter must check
   * it itself.
   */
  public static AllDemandPresenter createPresenter(AllDemandFragmentModule module) {  return module.providePresenter();}
}
