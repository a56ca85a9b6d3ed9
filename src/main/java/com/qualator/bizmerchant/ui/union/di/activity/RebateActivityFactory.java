/*
 * Supplies RebatePresenter2 objects from a RebateActivityModule. get() delegates to provide(),
 * which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RebateActivityFactory implements Factory<RebatePresenter2> {
  private RebateActivityModule module;

  public RebateActivityFactory(RebateActivityModule module) {
    this.module = module;
  }

  @Override
  public RebatePresenter2 get() {
    return provide();
  }

  public RebatePresenter2 provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, without the null
   * check.
   */
  public static RebatePresenter2 create(RebateActivityModule module) {
    return module.providePresenter();
  }
}
