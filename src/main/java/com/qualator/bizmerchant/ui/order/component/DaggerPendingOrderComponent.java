/*
 * Gives PendingOrderFragment its presenter: builder() and pendingOrderModule(module) collect one
 * module, build() creates the component only if it is present, and each inject(fragment) obtains a
 * presenter from PendingOrderModuleFactory.provideFor(module) for
 * PendingOrderFragmentMembersInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.PendingOrderModule;
import com.qualator.bizmerchant.ui.order.di.module.PendingOrderModuleFactory;
import com.qualator.bizmerchant.ui.order.fragment.PendingOrderFragment;
import com.qualator.bizmerchant.ui.order.fragment.PendingOrderFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter PendingOrderModule makes into PendingOrderFragment;
 * each inject call makes a new one.
 */
public final class DaggerPendingOrderComponent {
  private PendingOrderModule module;

  /**
   * The builder's module is copied here, and build() guarantees it is not null.
   */
  private DaggerPendingOrderComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PendingOrderFragment instance) {
    // Stops with NullPointerException and the message below if provideFor returns null.
    PendingOrderFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        PendingOrderModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private PendingOrderModule module;

    private Builder() {
    }

    public Builder pendingOrderModule(PendingOrderModule module) {
      // Null fails at once with NullPointerException, leaving any module set earlier in place.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerPendingOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(PendingOrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPendingOrderComponent(this);
    }
  }
}
