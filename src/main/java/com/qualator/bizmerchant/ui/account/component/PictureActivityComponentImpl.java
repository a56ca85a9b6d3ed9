/*
 * Implements the picture screen's Dagger component: the builder takes a required
 * PictureActivityModule, build hands it to the private constructor, and every inject call asks
 * that module for a new PicturePresenter and sets it on the activity through its members injector.
 * The builder's module method has to run before build.
 */
package com.qualator.bizmerchant.ui.account.component;

import com.qualator.bizmerchant.ui.account.PictureActivity;
import com.qualator.bizmerchant.ui.account.PictureActivityMembersInjector;
import com.qualator.bizmerchant.ui.account.module.PictureActivityModule;
import com.qualator.bizmerchant.ui.account.module.PictureActivityModuleFactory;

import dagger.internal.Preconditions;

public final class PictureActivityComponentImpl implements PictureActivityComponent {
  /**
   * Copied from the builder at construction; build guarantees it is non-null.
   */
  private PictureActivityModule module;

  private PictureActivityComponentImpl(PictureActivityComponentBuilder builder) {
    setModule(builder);
  }

  public static PictureActivityComponentBuilder builder() {
    return new PictureActivityComponentBuilder();
  }

  private void setModule(final PictureActivityComponentBuilder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(PictureActivity activity) {
    injectPictureActivity(activity);
  }

  /**
   * The presenter is built around the module's stored activity, not instance itself; a null
   * presenter throws NullPointerException with the quoted message.
   */
  private PictureActivity injectPictureActivity(PictureActivity instance) {
    PictureActivityMembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            PictureActivityModuleFactory.proxyProvidePictureHelper(module),
            "Cannot return null from a non-@Nullable @Provides method"));

    return instance;
  }

  public static final class PictureActivityComponentBuilder {
    private PictureActivityModule module;

    private PictureActivityComponentBuilder() {}

    public PictureActivityComponent build() {
      // With no module set, build fails with IllegalStateException naming the module class.
      if (module == null) {
        throw new IllegalStateException(PictureActivityModule.class.getCanonicalName() + " must be set");
      }
      return new PictureActivityComponentImpl(this);
    }

    public PictureActivityComponentBuilder module(PictureActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
