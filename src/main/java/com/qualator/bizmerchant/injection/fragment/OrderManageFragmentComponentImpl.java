/*
 * Stores an OrderManageModule from its Builder and, on inject, hands
 * module.provideOrderManagePresenter() to OrderManageFragmentMembersInjector.injectPresenter. It
 * is a concrete class with no component interface and no factory class in between.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.OrderManageModule;
import com.qualator.bizmerchant.ui.order.fragment.OrderManageFragment;
import com.qualator.bizmerchant.ui.order.fragment.OrderManageFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter OrderManageModule makes into OrderManageFragment;
 * each inject call makes a new one.
 */
public final class OrderManageFragmentComponentImpl {
  private OrderManageModule module;

  private OrderManageFragmentComponentImpl(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OrderManageFragment instance) {
    // A null presenter throws NullPointerException here before injectPresenter is called.
    OrderManageFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        module.provideOrderManagePresenter(),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private OrderManageModule module;

    private Builder() {
    }

    /**
     * Required before build(); null throws at once and a repeat call replaces the module.
     */
    public Builder orderManageModule(OrderManageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public OrderManageFragmentComponentImpl build() {
      // Without orderManageModule(...), build stops with an IllegalStateException naming the
      // module class.
      if (module == null) {
        throw new IllegalStateException(OrderManageModule.class.getCanonicalName() + " must be set");
      }
      return new OrderManageFragmentComponentImpl(this);
    }
  }
}
