/*
 * Injects CancelledOrderFragment with a presenter built from one CancelledOrderModule: the
 * builder's initialize stores the module, build() fails without it, and inject(fragment) runs
 * CancelledOrderModuleFactory.provideFor(module) and passes the checked result to
 * CancelledOrderFragmentMembersInjector.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.CancelledOrderModule;
import com.qualator.bizmerchant.ui.order.di.module.CancelledOrderModuleFactory;
import com.qualator.bizmerchant.ui.order.fragment.CancelledOrderFragment;
import com.qualator.bizmerchant.ui.order.fragment.CancelledOrderFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter CancelledOrderModule makes into CancelledOrderFragment;
 * each inject call makes a new one.
 */
public final class DaggerCancelledOrderComponent {
  /**
   * Set once by the private constructor from the builder and reused by every inject.
   */
  private CancelledOrderModule module;

  private DaggerCancelledOrderComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CancelledOrderFragment instance) {
    // Null-checks the factory's result first, throwing NullPointerException with the message
    // below, so injectPresenter only sees a non-null presenter.
    CancelledOrderFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        CancelledOrderModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private CancelledOrderModule module;

    private Builder() {
    }

    public Builder initialize(CancelledOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerCancelledOrderComponent build() {
      if (module == null) {
        // getCanonicalName makes the text read
        // com.qualator.bizmerchant.ui.order.di.module.CancelledOrderModule must be set.
        throw new IllegalStateException(CancelledOrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancelledOrderComponent(this);
    }
  }
}
