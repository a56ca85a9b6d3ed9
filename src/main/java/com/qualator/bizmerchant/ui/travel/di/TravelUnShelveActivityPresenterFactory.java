package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.TravelUnShelvePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TravelUnShelvePresenter instances from a TravelUnShelveActivityModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException on a
 * null result. The module keeps no presenter, so each call builds a new one.
 */
public final class TravelUnShelveActivityPresenterFactory implements Factory<TravelUnShelvePresenter> {
  private TravelUnShelveActivityModule module;

  public TravelUnShelveActivityPresenterFactory(TravelUnShelveActivityModule module) {
    this.module = module;
  }

  @Override public TravelUnShelvePresenter get() {
    return getPresenter();
  }

  public TravelUnShelvePresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by TravelUnShelveActivityComponent; it does no null check, so that component wraps the
   * result in its own check.
   */
  public static TravelUnShelvePresenter createPresenter(TravelUnShelveActivityModule module) {  return module.providePresenter();}
}
