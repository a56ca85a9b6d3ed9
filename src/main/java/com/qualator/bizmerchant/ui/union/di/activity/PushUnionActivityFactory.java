/*
 * Supplies PushUnionPresenter objects from a PushUnionActivityModule. get() delegates to
 * provide(), which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.PushUnionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushUnionActivityFactory implements Factory<PushUnionPresenter> {
  private PushUnionActivityModule module;

  public PushUnionActivityFactory(PushUnionActivityModule module) {
    this.module = module;
  }

  @Override
  public PushUnionPresenter get() {
    return provide();
  }

  public PushUnionPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, without the null
   * check.
   */
  public static PushUnionPresenter create(PushUnionActivityModule module) {
    return module.providePresenter();
  }
}
