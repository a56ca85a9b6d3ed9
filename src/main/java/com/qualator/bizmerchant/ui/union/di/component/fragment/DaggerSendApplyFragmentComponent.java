/*
 * Supplies SendApplyFragment with its presenter. The caller must call newBuilder, then
 * sendApplyFragmentModule with a non-null SendApplyFragmentModule, then build. The component holds
 * that module, and every inject call obtains a presenter from
 * SendApplyFragmentModuleFactory.create and hands it to SendApplyFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.di.component.fragment;

import com.qualator.bizmerchant.ui.union.di.fragment.SendApplyFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.SendApplyFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.SendApplyFragment;
import com.qualator.bizmerchant.ui.union.fragment.SendApplyFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from SendApplyFragmentModule and injects it into SendApplyFragment.
 */
public final class DaggerSendApplyFragmentComponent {
  /**
   * Copied once from the builder during construction and never reassigned, so later changes to the
   * builder leave this component unchanged.
   */
  private SendApplyFragmentModule module;

  private DaggerSendApplyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  public void inject(SendApplyFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private SendApplyFragment injectFragment(SendApplyFragment instance) {
    SendApplyFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            SendApplyFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private SendApplyFragmentModule moduleInstance;

    private Builder() {}

    /**
     * Returns the concrete class, so its public inject is called directly. It throws
     * IllegalStateException when no module was set.
     */
    public DaggerSendApplyFragmentComponent build() {
      if (moduleInstance == null) {
        throw new IllegalStateException(SendApplyFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendApplyFragmentComponent(this);
    }

    public Builder sendApplyFragmentModule(SendApplyFragmentModule module) {
      // Null fails here with NullPointerException, and a repeated call keeps the newer module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
