/*
 * Supplies MyPushUnionPresenter objects from a MyPushUnionActivityModule. get() delegates to
 * provide(), which asks the module and throws NullPointerException if the module returns null.
 */
package com.qualator.bizmerchant.ui.union.di.activity;

import com.qualator.bizmerchant.ui.union.presenter.MyPushUnionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPushUnionActivityFactory implements Factory<MyPushUnionPresenter> {
  private MyPushUnionActivityModule module;

  public MyPushUnionActivityFactory(MyPushUnionActivityModule module) {
    this.module = module;
  }

  @Override
  public MyPushUnionPresenter get() {
    return provide();
  }

  public MyPushUnionPresenter provide() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path that calls the module directly and returns its result as is, without the null
   * check.
   */
  public static MyPushUnionPresenter create(MyPushUnionActivityModule module) {
    return module.providePresenter();
  }
}
