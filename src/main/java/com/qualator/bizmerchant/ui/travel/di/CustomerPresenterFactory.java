package com.qualator.bizmerchant.ui.travel.di;

import com.qualator.bizmerchant.ui.travel.presenter.CustomerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CustomerPresenter instances from a CustomerActivityModule: get delegates to
 * getPresenter, which calls the module's providePresenter and throws NullPointerException if it
 * returns null. Since the module keeps no presenter, each call yields a new one.
 */
public final class CustomerPresenterFactory implements Factory<CustomerPresenter> {
  private CustomerActivityModule module;

  public CustomerPresenterFactory(CustomerActivityModule module) {
    this.module = module;
  }

  @Override public CustomerPresenter get() {
    return getPresenter();
  }

  public CustomerPresenter getPresenter() {
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Skips the null check done by getPresenter, so a caller needing a non-null presenter must check
   * it itself.
   */
  public static CustomerPresenter createPresenter(CustomerActivityModule module) {  return module.providePresenter();}
}
