/*
 * Dagger factory for GraphicPresenter that delegates to GraphicActivityModule: get and the
 * instance method null-check the module's result, while the static proxy returns it unchecked and
 * leaves the check to its caller, as GraphicActivityComponentImpl does.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.helper.GraphicPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphicActivityModuleFactory implements Factory<GraphicPresenter> {
  private GraphicActivityModule module;

  public GraphicActivityModuleFactory(GraphicActivityModule module) {
    this.module = module;
  }

  @Override
  public GraphicPresenter get() {
    return provideGraphicHelper();
  }

  public GraphicPresenter provideGraphicHelper() {
    return Preconditions.checkNotNull(module.provideGraphicHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GraphicPresenter proxyProvideGraphicHelper(GraphicActivityModule instance) {
    return instance.provideGraphicHelper();
  }
}
