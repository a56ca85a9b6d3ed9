/*
 * Supplies UnionDetailPresenter objects from a UnionDetailActivityModule. get() delegates to
 * provide(), which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.UnionDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionDetailActivityFactory implements Factory<UnionDetailPresenter> {
  private UnionDetailActivityModule module;

  public UnionDetailActivityFactory(UnionDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public UnionDetailPresenter get() {
    return provide();
  }

  public UnionDetailPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, with none of
   * provide()'s null check.
   */
  public static UnionDetailPresenter create(UnionDetailActivityModule module) {
    return module.providePresenter();
  }
}
