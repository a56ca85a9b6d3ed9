/*
 * Builds OrderDetailsActivity's presenter straight from
 * OrderDetailsModule.provideOrderDetailsPresenter on each inject call and stores it through the
 * members injector. It implements no interface, so build() returns this concrete type; callers go
 * builder(), module(...), build().
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.OrderDetailsModule;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter OrderDetailsModule makes into OrderDetailsActivity;
 * each inject call makes a new one.
 */
public final class OrderDetailsActivityInjector {
  /**
   * Never null, because the private constructor is reached only through build() after its null
   * check.
   */
  private OrderDetailsModule module;

  private OrderDetailsActivityInjector(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OrderDetailsActivity instance) {
    // Checked before setPresenter runs, so a null presenter throws and the activity keeps its old
    // field value.
    OrderDetailsActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        module.provideOrderDetailsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private OrderDetailsModule module;

    private Builder() {
    }

    public Builder module(OrderDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Each call makes a new injector sharing the same module object, so the builder can be reused.
     */
    public OrderDetailsActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(OrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailsActivityInjector(this);
    }
  }
}
