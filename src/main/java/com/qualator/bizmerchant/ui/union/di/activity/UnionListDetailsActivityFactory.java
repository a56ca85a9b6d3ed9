/*
 * Supplies UnionListDetailsPresenter objects from a UnionListDetailsActivityModule. get()
 * delegates to provide(), which asks the module and throws NullPointerException if the module
 * returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.UnionListDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionListDetailsActivityFactory implements Factory<UnionListDetailsPresenter> {
  private UnionListDetailsActivityModule module;

  public UnionListDetailsActivityFactory(UnionListDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public UnionListDetailsPresenter get() {
    return provide();
  }

  public UnionListDetailsPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, with none of
   * provide()'s null check.
   */
  public static UnionListDetailsPresenter create(UnionListDetailsActivityModule module) {
    return module.providePresenter();
  }
}
