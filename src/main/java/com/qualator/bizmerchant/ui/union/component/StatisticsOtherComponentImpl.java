/*
 * Supplies StatisticsOtherFragment with its presenter. The caller must call newBuilder, then
 * module with a non-null StatisticsOtherFragmentModule, then build. The component keeps that
 * module, and every inject call builds a presenter through
 * StatisticsOtherFragmentModuleFactory.create and passes it to
 * StatisticsOtherFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.StatisticsOtherFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.StatisticsOtherFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsOtherFragment;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsOtherFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from StatisticsOtherFragmentModule and injects it into StatisticsOtherFragment.
 */
public final class StatisticsOtherComponentImpl {
  /**
   * Copied once from the builder during construction and never reassigned; later changes to the
   * builder leave this component untouched.
   */
  private StatisticsOtherFragmentModule module;

  private StatisticsOtherComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  public void inject(StatisticsOtherFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private StatisticsOtherFragment injectFragment(StatisticsOtherFragment instance) {
    StatisticsOtherFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            StatisticsOtherFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private StatisticsOtherFragmentModule moduleInstance;

    private Builder() {}

    /**
     * Returns the concrete class, so callers use its public inject directly. It fails with
     * IllegalStateException when module was never called.
     */
    public StatisticsOtherComponentImpl build() {
      if (moduleInstance == null) {
        throw new IllegalStateException(StatisticsOtherFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new StatisticsOtherComponentImpl(this);
    }

    public Builder module(StatisticsOtherFragmentModule module) {
      // Null is rejected here with NullPointerException, and a repeated call replaces the earlier
      // module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
