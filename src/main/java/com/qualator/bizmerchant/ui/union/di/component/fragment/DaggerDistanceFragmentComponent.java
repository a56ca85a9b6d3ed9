/*
 * Supplies DistanceFragment with its presenter and is typed as DistanceComponent. A caller gets a
 * Builder from builder, passes a non-null DistanceFragmentModule to distanceFragmentModule and
 * calls build. The component keeps that module, and each inject call asks
 * DistanceFragmentModuleFactory.create for a presenter, which calls the module's providePresenter,
 * and hands the result to DistanceFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.di.component.fragment;

import com.qualator.bizmerchant.ui.union.component.DistanceComponent;
import com.qualator.bizmerchant.ui.union.di.fragment.DistanceFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.DistanceFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.DistanceFragment;
import com.qualator.bizmerchant.ui.union.fragment.DistanceFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from DistanceFragmentModule and injects it into DistanceFragment.
 */
public final class DaggerDistanceFragmentComponent
    implements DistanceComponent {
  /**
   * Set once from the builder in the constructor and never reassigned, so changing the builder
   * after build does not affect this component.
   */
  private DistanceFragmentModule module;

  private DaggerDistanceFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(DistanceFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private DistanceFragment injectFragment(DistanceFragment instance) {
    DistanceFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            DistanceFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private DistanceFragmentModule moduleInstance;

    private Builder() {}

    public DistanceComponent build() {
      if (moduleInstance == null) {
        // Reached only when distanceFragmentModule was never called, because that setter already
        // rejects null.
        throw new IllegalStateException(DistanceFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDistanceFragmentComponent(this);
    }

    public Builder distanceFragmentModule(DistanceFragmentModule module) {
      // A second call replaces the earlier module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
