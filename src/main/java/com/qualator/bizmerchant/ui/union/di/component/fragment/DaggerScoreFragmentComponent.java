/*
 * Supplies ScoreFragment with its presenter. A caller takes a Builder from newBuilder, passes a
 * non-null ScoreFragmentModule to scoreFragmentModule and calls build. The component keeps that
 * module, and each inject call builds a presenter with ScoreFragmentModuleFactory.create and gives
 * it to ScoreFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.di.component.fragment;

import com.qualator.bizmerchant.ui.union.di.fragment.ScoreFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.ScoreFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.ScoreFragment;
import com.qualator.bizmerchant.ui.union.fragment.ScoreFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from ScoreFragmentModule and injects it into ScoreFragment.
 */
public final class DaggerScoreFragmentComponent {
  /**
   * Set once from the builder in the constructor and never reassigned afterwards.
   */
  private ScoreFragmentModule module;

  private DaggerScoreFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  public void inject(ScoreFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private ScoreFragment injectFragment(ScoreFragment instance) {
    ScoreFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            ScoreFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private ScoreFragmentModule moduleInstance;

    private Builder() {}

    /**
     * Returns the concrete class, whose public inject callers use directly. It throws
     * IllegalStateException if scoreFragmentModule was never called.
     */
    public DaggerScoreFragmentComponent build() {
      if (moduleInstance == null) {
        throw new IllegalStateException(ScoreFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScoreFragmentComponent(this);
    }

    public Builder scoreFragmentModule(ScoreFragmentModule module) {
      // Null is rejected here, and calling it again replaces the earlier module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
