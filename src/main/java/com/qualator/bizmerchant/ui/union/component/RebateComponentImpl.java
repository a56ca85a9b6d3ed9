/*
 * Supplies RebateFragment with its presenter. The caller takes a Builder from newBuilder, passes a
 * non-null RebateFragmentModule to rebateFragmentModule and calls build. The component keeps that
 * module, and each inject call obtains a presenter from RebateFragmentModuleFactory.create and
 * passes it to RebateFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.RebateFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.RebateFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.RebateFragment;
import com.qualator.bizmerchant.ui.union.fragment.RebateFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from RebateFragmentModule and injects it into RebateFragment.
 */
public final class RebateComponentImpl
    implements RebateComponent {
  /**
   * Copied once from the builder during construction and never reassigned, so the builder can
   * change afterwards without affecting this component.
   */
  private RebateFragmentModule module;

  private RebateComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(RebateFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private RebateFragment injectFragment(RebateFragment instance) {
    RebateFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            RebateFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private RebateFragmentModule moduleInstance;

    private Builder() {}

    public RebateComponent build() {
      if (moduleInstance == null) {
        // Only hit when rebateFragmentModule was never called, because that setter throws
        // NullPointerException for null.
        throw new IllegalStateException(RebateFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new RebateComponentImpl(this);
    }

    public Builder rebateFragmentModule(RebateFragmentModule module) {
      // Calling it again replaces the earlier module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
