package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.TravelOrderDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TravelOrderDetailPresenter instances from a TravelOrderDetailActivityModule: get
 * delegates to getPresenter, which calls the module's providePresenter and throws
 * NullPointerException if it returns null. Since the module keeps no presenter, each call yields a
 * new one.
 */
public final class TravelOrderDetailActivityPresenterFactory implements Factory<TravelOrderDetailPresenter> {
  private TravelOrderDetailActivityModule module;

  public TravelOrderDetailActivityPresenterFactory(TravelOrderDetailActivityModule module) {
    this.module = module;
  }

  @Override public TravelOrderDetailPresenter get() {
    return getPresenter();
  }

  public TravelOrderDetailPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by TravelOrderDetailActivityComponent; unlike getPresenter it does no null check, so that
   * component wraps the result in its own check.
   */
  public static TravelOrderDetailPresenter createPresenter(TravelOrderDetailActivityModule module) {  return module.providePresenter();}
}
