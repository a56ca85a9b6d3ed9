/*
 * Supplies OtherFragment with its presenter. A caller obtains a Builder from newBuilder, passes a
 * non-null OtherFragmentModule to otherFragmentModule and calls build. The component keeps that
 * module, and each inject call asks OtherFragmentModuleFactory.create for a presenter and gives it
 * to OtherFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.OtherFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.OtherFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.OtherFragment;
import com.qualator.bizmerchant.ui.union.fragment.OtherFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from OtherFragmentModule and injects it into OtherFragment.
 */
public final class OtherComponentImpl
    implements OtherComponent {
  /**
   * Assigned once from the builder during construction and never reassigned, so later builder
   * changes leave a built component untouched.
   */
  private OtherFragmentModule module;

  private OtherComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(OtherFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private OtherFragment injectFragment(OtherFragment instance) {
    OtherFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            OtherFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private OtherFragmentModule moduleInstance;

    private Builder() {}

    public OtherComponent build() {
      if (moduleInstance == null) {
        // Reached only if otherFragmentModule was never called, because that setter rejects null
        // itself.
        throw new IllegalStateException(OtherFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new OtherComponentImpl(this);
    }

    public Builder otherFragmentModule(OtherFragmentModule module) {
      // Calling it twice keeps the second module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
