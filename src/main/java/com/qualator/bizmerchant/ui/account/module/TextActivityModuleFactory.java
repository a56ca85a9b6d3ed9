/*
 * Dagger factory for TextPresenter that delegates to TextActivityModule: get and the instance
 * method null-check the module's result, while the static proxy returns it unchecked for callers
 * like TextActivityComponentImpl to check.
 */
package com.qualator.bizmerchant.ui.account.module;

import com.qualator.bizmerchant.ui.account.helper.TextPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextActivityModuleFactory implements Factory<TextPresenter> {
  private TextActivityModule module;

  public TextActivityModuleFactory(TextActivityModule module) {
    this.module = module;
  }

  @Override
  public TextPresenter get() {
    return provideTextHelper();
  }

  public TextPresenter provideTextHelper() {
    return Preconditions.checkNotNull(module.provideTextHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TextPresenter proxyProvideTextHelper(TextActivityModule instance) {
    return instance.provideTextHelper();
  }
}
