package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.SelectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SelectionPresenter instances from a SelectionActivityModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException on a
 * null result. The module keeps no presenter, so each call builds a new one.
 */
public final class SelectionActivityPresenterFactory implements Factory<SelectionPresenter> {
  private SelectionActivityModule module;

  public SelectionActivityPresenterFactory(SelectionActivityModule module) {
    this.module = module;
  }

  @Override public SelectionPresenter get() {
    return getPresenter();
  }

  public SelectionPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by SelectionActivityComponent; it does no null check, so that component wraps the result
   * in its own check.
   */
  public static SelectionPresenter createPresenter(SelectionActivityModule module) {  return module.providePresenter();}
}
