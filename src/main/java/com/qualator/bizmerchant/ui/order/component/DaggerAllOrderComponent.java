/*
 * Supplies _AllOrderFragment with its presenter: builder() and allOrderModule(module) record the
 * module, build() checks it is set, and inject(fragment) gets a presenter from
 * AllOrderModuleFactory.provideFor(module) and hands it to
 * AllOrderFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.AllOrderModule;
import com.qualator.bizmerchant.ui.order.di.module.AllOrderModuleFactory;
import com.qualator.bizmerchant.ui.order.fragment.AllOrderFragmentInjector;
import com.qualator.bizmerchant.ui.order.fragment._AllOrderFragment;

import dagger.internal.Preconditions;

/**
 * Injects the presenter AllOrderModule makes into _AllOrderFragment;
 * each inject call makes a new one.
 */
public final class DaggerAllOrderComponent {
  private AllOrderModule module;

  private DaggerAllOrderComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call asks the factory again with the same module; a null result throws
   * NullPointerException with the message below.
   */
  public void inject(_AllOrderFragment instance) {
    AllOrderFragmentInjector.injectPresenter(instance, Preconditions.checkNotNull(
        AllOrderModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private AllOrderModule module;

    private Builder() {
    }

    /**
     * Rejects null immediately, so a missing module shows up at build() only when this setter was
     * skipped.
     */
    public Builder allOrderModule(AllOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAllOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(AllOrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllOrderComponent(this);
    }
  }
}
