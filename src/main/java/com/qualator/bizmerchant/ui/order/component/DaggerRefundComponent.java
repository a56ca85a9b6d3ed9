/*
 * Supplies RefundFragment with a presenter: refundModule(module) and build() produce a component
 * holding that module, and inject(fragment) asks RefundModuleFactory.provideFor for a presenter
 * and passes it through RefundFragmentMembersInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.RefundModule;
import com.qualator.bizmerchant.ui.order.di.module.RefundModuleFactory;
import com.qualator.bizmerchant.ui.order.fragment.RefundFragment;
import com.qualator.bizmerchant.ui.order.fragment.RefundFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter RefundModule makes into RefundFragment;
 * each inject call makes a new one.
 */
public final class DaggerRefundComponent {
  private RefundModule module;

  private DaggerRefundComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The factory is called on every inject, with the module fixed at build time; a null presenter
   * throws NullPointerException here.
   */
  public void inject(RefundFragment instance) {
    RefundFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        RefundModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private RefundModule module;

    private Builder() {
    }

    public Builder refundModule(RefundModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerRefundComponent build() {
      // Thrown when refundModule was never called; the message is
      // com.qualator.bizmerchant.ui.order.di.module.RefundModule must be set.
      if (module == null) {
        throw new IllegalStateException(RefundModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundComponent(this);
    }
  }
}
