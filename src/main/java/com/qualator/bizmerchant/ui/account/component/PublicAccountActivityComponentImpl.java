/*
 * Implements the public account screen's Dagger component: the builder gathers a required
 * PublicAccountActivityModule, build passes it to the private constructor, and each inject call
 * asks the module for a fresh PublicAccountPresenter and assigns it to the activity through its
 * members injector. Calling build before supplying a module throws, so module must come first.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.account.PublicAccountActivityMembersInjector;
import com.qualator.bizmerchant.ui.account.module.PublicAccountActivityModule;
import com.qualator.bizmerchant.ui.account.module.PublicAccountActivityModuleFactory;

import dagger.internal.Preconditions;

public final class PublicAccountActivityComponentImpl implements PublicAccountActivityComponent {
  /**
   * Assigned once from the builder and non-null afterwards, since build refuses a missing module.
   */
  private PublicAccountActivityModule module;

  private PublicAccountActivityComponentImpl(PublicAccountActivityComponentBuilder builder) {
    setModule(builder);
  }

  public static PublicAccountActivityComponentBuilder builder() {
    return new PublicAccountActivityComponentBuilder();
  }

  private void setModule(final PublicAccountActivityComponentBuilder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(PublicAccountActivity activity) {
    injectPublicAccountActivity(activity);
  }

  /**
   * The presenter wraps the activity stored in the module, which is a separate reference from
   * instance; if the module returns null, checkNotNull throws NullPointerException with the quoted
   * message instead of injecting null.
   */
  private PublicAccountActivity injectPublicAccountActivity(PublicAccountActivity instance) {
    PublicAccountActivityMembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PublicAccountActivityModuleFactory.proxyProvidePublicAccountHelper(module),
            "Cannot return null from a non-@Nullable @Provides method"));

    return instance;
  }

  public static final class PublicAccountActivityComponentBuilder {
    private PublicAccountActivityModule module;

    private PublicAccountActivityComponentBuilder() {}

    public PublicAccountActivityComponent build() {
      // Throws IllegalStateException naming the module class when the builder never received a
      // module.
      if (module == null) {
        throw new IllegalStateException(PublicAccountActivityModule.class.getCanonicalName() + " must be set");
      }
      return new PublicAccountActivityComponentImpl(this);
    }

    /**
     * A null argument throws NullPointerException here rather than later in build.
     */
    public PublicAccountActivityComponentBuilder module(PublicAccountActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
