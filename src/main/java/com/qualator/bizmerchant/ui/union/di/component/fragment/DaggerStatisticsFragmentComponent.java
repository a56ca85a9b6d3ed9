/*
 * Supplies StatisticsFragment with its presenter. A caller gets a Builder from newBuilder, passes
 * a non-null StatisticsFragmentModule to statisticsFragmentModule and calls build. The component
 * keeps that module, and each inject call asks StatisticsFragmentModuleFactory.create for a
 * presenter and passes it, with the fragment, to StatisticsFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.di.component.fragment;

import com.qualator.bizmerchant.ui.union.di.fragment.StatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.StatisticsFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsFragment;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from StatisticsFragmentModule and injects it into StatisticsFragment.
 */
public final class DaggerStatisticsFragmentComponent {
  /**
   * Taken from the builder once, in the constructor, and never reassigned, so the builder can
   * change after build without affecting this component.
   */
  private StatisticsFragmentModule module;

  private DaggerStatisticsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  public void inject(StatisticsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private StatisticsFragment injectFragment(StatisticsFragment instance) {
    StatisticsFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            StatisticsFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private StatisticsFragmentModule moduleInstance;

    private Builder() {}

    /**
     * Returns the concrete class, whose public inject callers use directly. It throws
     * IllegalStateException if statisticsFragmentModule was never called.
     */
    public DaggerStatisticsFragmentComponent build() {
      if (moduleInstance == null) {
        throw new IllegalStateException(StatisticsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatisticsFragmentComponent(this);
    }

    public Builder statisticsFragmentModule(StatisticsFragmentModule module) {
      // Rejects null with NullPointerException; a second call replaces the earlier module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
