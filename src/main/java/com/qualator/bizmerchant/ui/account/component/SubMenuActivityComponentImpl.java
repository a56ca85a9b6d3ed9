/*
 * Implements the sub-menu screen's Dagger component: the builder collects a required
 * SubMenuActivityModule, build passes it to the private constructor, and each inject call asks
 * that module for a new SubMenuPresenter and stores it on the activity through its members
 * injector. The builder's module method must be called before build.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.SubMenuActivity;
import com.qualator.bizmerchant.ui.account.SubMenuActivityMembersInjector;
import com.qualator.bizmerchant.ui.account.module.SubMenuActivityModule;
import com.qualator.bizmerchant.ui.account.module.SubMenuActivityModuleFactory;

import dagger.internal.Preconditions;

public final class SubMenuActivityComponentImpl implements SubMenuActivityComponent {
  /**
   * Set once from the builder; never null because build rejects a missing module.
   */
  private SubMenuActivityModule module;

  private SubMenuActivityComponentImpl(SubMenuActivityComponentBuilder builder) {
    setModule(builder);
  }

  public static SubMenuActivityComponentBuilder builder() {
    return new SubMenuActivityComponentBuilder();
  }

  private void setModule(final SubMenuActivityComponentBuilder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(SubMenuActivity activity) {
    injectSubMenuActivity(activity);
  }

  /**
   * The presenter wraps the module's activity, a reference separate from instance; a null result
   * throws NullPointerException with the quoted message.
   */
  private SubMenuActivity injectSubMenuActivity(SubMenuActivity instance) {
    SubMenuActivityMembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            SubMenuActivityModuleFactory.proxyProvideSubMenuHelper(module),
            "Cannot return null from a non-@Nullable @Provides method"));

    return instance;
  }

  public static final class SubMenuActivityComponentBuilder {
    private SubMenuActivityModule module;

    private SubMenuActivityComponentBuilder() {}

    public SubMenuActivityComponent build() {
      // Throws IllegalStateException naming the module class if module was never called.
      if (module == null) {
        throw new IllegalStateException(SubMenuActivityModule.class.getCanonicalName() + " must be set");
      }
      return new SubMenuActivityComponentImpl(this);
    }

    public SubMenuActivityComponentBuilder module(SubMenuActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
