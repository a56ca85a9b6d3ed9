/*
 * Implements the graphic screen's Dagger component: the builder collects a required
 * GraphicActivityModule, build passes it to the private constructor, and each inject call asks
 * that module for a fresh GraphicPresenter and stores it on the activity through its members
 * injector. The builder's module method must be called before build.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.GraphicActivity;
import com.qualator.bizmerchant.ui.account.GraphicActivityMembersInjector;
import com.qualator.bizmerchant.ui.account.module.GraphicActivityModule;
import com.qualator.bizmerchant.ui.account.module.GraphicActivityModuleFactory;

import dagger.internal.Preconditions;

public final class GraphicActivityComponentImpl implements GraphicActivityComponent {
  /**
   * Set once from the builder and never null, because build rejects a missing module.
   */
  private GraphicActivityModule module;

  private GraphicActivityComponentImpl(GraphicActivityComponentBuilder builder) {
    setModule(builder);
  }

  public static GraphicActivityComponentBuilder builder() {
    return new GraphicActivityComponentBuilder();
  }

  private void setModule(final GraphicActivityComponentBuilder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(GraphicActivity activity) {
    injectGraphicActivity(activity);
  }

  /**
   * The presenter wraps the activity held by the module, a reference separate from instance; a
   * null result throws NullPointerException with the quoted message.
   */
  private GraphicActivity injectGraphicActivity(GraphicActivity instance) {
    GraphicActivityMembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            GraphicActivityModuleFactory.proxyProvideGraphicHelper(module),
            "Cannot return null from a non-@Nullable @Provides method"));

    return instance;
  }

  public static final class GraphicActivityComponentBuilder {
    private GraphicActivityModule module;

    private GraphicActivityComponentBuilder() {}

    public GraphicActivityComponent build() {
      // Throws IllegalStateException naming the module class when module was never called on this
      // builder.
      if (module == null) {
        throw new IllegalStateException(GraphicActivityModule.class.getCanonicalName() + " must be set");
      }
      return new GraphicActivityComponentImpl(this);
    }

    public GraphicActivityComponentBuilder module(GraphicActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
