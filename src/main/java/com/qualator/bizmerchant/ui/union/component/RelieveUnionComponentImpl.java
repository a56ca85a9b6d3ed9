/*
 * Supplies RelieveUnionFragment with its presenter. A caller gets a Builder from newBuilder,
 * passes a non-null RelieveUnionFragmentModule to relieveUnionFragmentModule and calls build. The
 * component keeps that module, and each inject call asks RelieveUnionFragmentModuleFactory.create
 * for a presenter and gives it to RelieveUnionFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.RelieveUnionFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.RelieveUnionFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.RelieveUnionFragment;
import com.qualator.bizmerchant.ui.union.fragment.RelieveUnionFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from RelieveUnionFragmentModule and injects it into RelieveUnionFragment.
 */
public final class RelieveUnionComponentImpl {
  /**
   * Set once from the builder in the constructor and never reassigned, so later builder calls do
   * not reach a built component.
   */
  private RelieveUnionFragmentModule module;

  private RelieveUnionComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  public void inject(RelieveUnionFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private RelieveUnionFragment injectFragment(RelieveUnionFragment instance) {
    RelieveUnionFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            RelieveUnionFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private RelieveUnionFragmentModule moduleInstance;

    private Builder() {}

    /**
     * Returns the concrete class, whose public inject is the entry point callers use. It throws
     * IllegalStateException when no module was set.
     */
    public RelieveUnionComponentImpl build() {
      if (moduleInstance == null) {
        throw new IllegalStateException(RelieveUnionFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new RelieveUnionComponentImpl(this);
    }

    public Builder relieveUnionFragmentModule(RelieveUnionFragmentModule module) {
      // Rejects null here with NullPointerException, so build only has to catch the case where
      // this was never called.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
