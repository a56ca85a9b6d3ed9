/*
 * Creates the UnEvaluateComponent that injects UnEvaluateFragment: unEvaluateModule(module) stores
 * the module, build() checks it and returns the component as its interface, and inject(fragment)
 * passes UnEvaluateModuleFactory.provideFor(module) to
 * UnEvaluateFragment_MembersInjector.injectPresenter once it is known not to be null.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.UnEvaluateModule;
import com.qualator.bizmerchant.ui.order.di.module.UnEvaluateModuleFactory;
import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment;
import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter UnEvaluateModule makes into UnEvaluateFragment;
 * each inject call makes a new one.
 */
public final class DaggerUnEvaluateComponent implements UnEvaluateComponent {
  /**
   * Set from the builder and never changed; build() ensures it is present.
   */
  private UnEvaluateModule module;

  private DaggerUnEvaluateComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UnEvaluateFragment instance) {
    UnEvaluateFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        UnEvaluateModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private UnEvaluateModule module;

    private Builder() {
    }

    public Builder unEvaluateModule(UnEvaluateModule module) {
      // A null module throws NullPointerException here rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public UnEvaluateComponent build() {
      if (module == null) {
        // The message reads com.qualator.bizmerchant.ui.order.di.module.UnEvaluateModule must be
        // set.
        throw new IllegalStateException(UnEvaluateModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnEvaluateComponent(this);
    }
  }
}
