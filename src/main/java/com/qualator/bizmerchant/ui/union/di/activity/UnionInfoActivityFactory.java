/*
 * Supplies UnionInfoPresenter objects from a UnionInfoActivityModule. get() delegates to
 * provide(), which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.UnionInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionInfoActivityFactory implements Factory<UnionInfoPresenter> {
  private UnionInfoActivityModule module;

  public UnionInfoActivityFactory(UnionInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public UnionInfoPresenter get() {
    return provide();
  }

  public UnionInfoPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, without the null
   * check.
   */
  public static UnionInfoPresenter create(UnionInfoActivityModule module) {
    return module.providePresenter();
  }
}
