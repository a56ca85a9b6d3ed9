/*
 * Gives AlipayActivity a presenter: the builder takes one AlipayModule through initialize, build()
 * turns it into a component, and every inject(activity) asks AlipayModuleFactory.provideFor for a
 * presenter from that module and sets it on the activity.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.activity.AlipayActivity;
import com.qualator.bizmerchant.ui.order.activity.AlipayActivity_MembersInjector;
import com.qualator.bizmerchant.ui.order.di.module.AlipayModule;
import com.qualator.bizmerchant.ui.order.di.module.AlipayModuleFactory;

import dagger.internal.Preconditions;

/**
 * Injects the presenter AlipayModule makes into AlipayActivity;
 * each inject call makes a new one.
 */
public final class DaggerAlipayComponent {
  /**
   * Copied from the builder once; the same module serves every later inject call.
   */
  private AlipayModule module;

  private DaggerAlipayComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AlipayActivity instance) {
    // If provideFor returns null, this stops with NullPointerException, so setPresenter never
    // receives null.
    AlipayActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        AlipayModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private AlipayModule module;

    private Builder() {
    }

    public Builder initialize(AlipayModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAlipayComponent build() {
      // Reached only when initialize was never called, since initialize already rejects null.
      if (module == null) {
        throw new IllegalStateException(AlipayModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlipayComponent(this);
    }
  }
}
