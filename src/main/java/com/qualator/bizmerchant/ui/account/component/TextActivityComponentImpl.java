/*
 * Implements the text screen's Dagger component: the builder takes a required TextActivityModule,
 * build hands it to the private constructor, and each inject call asks that module for a fresh
 * TextPresenter and sets it on the activity through its members injector. The builder's module
 * method must run before build.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.TextActivity;
import com.qualator.bizmerchant.ui.account.TextActivityMembersInjector;
import com.qualator.bizmerchant.ui.account.module.TextActivityModule;
import com.qualator.bizmerchant.ui.account.module.TextActivityModuleFactory;

import dagger.internal.Preconditions;

public final class TextActivityComponentImpl implements TextActivityComponent {
  /**
   * Copied from the builder; build guarantees it is non-null.
   */
  private TextActivityModule module;

  private TextActivityComponentImpl(TextActivityComponentBuilder builder) {
    setModule(builder);
  }

  public static TextActivityComponentBuilder builder() {
    return new TextActivityComponentBuilder();
  }

  private void setModule(final TextActivityComponentBuilder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(TextActivity activity) {
    injectTextActivity(activity);
  }

  /**
   * The presenter wraps the module's stored activity rather than instance; a null presenter throws
   * NullPointerException with the quoted message.
   */
  private TextActivity injectTextActivity(TextActivity instance) {
    TextActivityMembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            TextActivityModuleFactory.proxyProvideTextHelper(module),
            "Cannot return null from a non-@Nullable @Provides method"));

    return instance;
  }

  public static final class TextActivityComponentBuilder {
    private TextActivityModule module;

    private TextActivityComponentBuilder() {}

    public TextActivityComponent build() {
      // Without a module, build fails with IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(TextActivityModule.class.getCanonicalName() + " must be set");
      }
      return new TextActivityComponentImpl(this);
    }

    public TextActivityComponentBuilder module(TextActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
