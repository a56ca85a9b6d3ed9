/*
 * Injects RefundDetailActivity with a presenter: the builder's refundDetailModule(module) records
 * the module, build() refuses to proceed without one, and inject(activity) runs
 * RefundDetailModuleFactory.provideFor(module) and sets the checked result through
 * RefundDetailActivity_MembersInjector.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity;
import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity_MembersInjector;
import com.qualator.bizmerchant.ui.order.di.module.RefundDetailModule;
import com.qualator.bizmerchant.ui.order.di.module.RefundDetailModuleFactory;

import dagger.internal.Preconditions;

/**
 * Injects the presenter RefundDetailModule makes into RefundDetailActivity;
 * each inject call makes a new one.
 */
public final class DaggerRefundDetailComponent {
  /**
   * Assigned only in the constructor; every inject reuses it.
   */
  private RefundDetailModule module;

  private DaggerRefundDetailComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(RefundDetailActivity instance) {
    // A null from the factory becomes a NullPointerException with the message below, so
    // setPresenter never gets null.
    RefundDetailActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        RefundDetailModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private RefundDetailModule module;

    private Builder() {
    }

    public Builder refundDetailModule(RefundDetailModule module) {
      // Rejects null before assigning, so an earlier valid module stays set if this throws.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerRefundDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(RefundDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundDetailComponent(this);
    }
  }
}
