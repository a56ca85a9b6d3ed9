package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.AssignDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AssignDemandPresenter instances from an AssignDemandFragmentModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException on a
 * null result. The module keeps no presenter, so each call builds a new one.
 */
public final class AssignDemandPresenterFactory implements Factory<AssignDemandPresenter> {
  private AssignDemandFragmentModule module;

  public AssignDemandPresenterFactory(AssignDemandFragmentModule module) {
    this.module = module;
  }

  @Override public AssignDemandPresenter get() {
    return getPresenter();
  }

  public AssignDemandPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike getPresenter, this static path returns the module's result without a null check, so a
   * caller that needs non-null must check it.
   */
  public static AssignDemandPresenter createPresenter(AssignDemandFragmentModule module) {  return module.providePresenter();}
}
