/*
 * Injects OrderManageListActivity with a presenter: orderManageListModule(module) stores the
 * module on the builder, build() insists it was set, and inject(activity) passes it to
 * OrderManageListModuleFactory.provideFor and gives the non-null result to
 * OrderManageListActivity_MembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.activity.OrderManageListActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderManageListActivity_MembersInjector;
import com.qualator.bizmerchant.ui.order.di.module.OrderManageListModule;
import com.qualator.bizmerchant.ui.order.di.module.OrderManageListModuleFactory;

import dagger.internal.Preconditions;

/**
 * Injects the presenter OrderManageListModule makes into OrderManageListActivity;
 * each inject call makes a new one.
 */
public final class DaggerOrderManageListComponent {
  /**
   * Holds the module for the component's life; nothing here changes it after construction.
   */
  private OrderManageListModule module;

  private DaggerOrderManageListComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OrderManageListActivity instance) {
    // A null presenter from the factory raises NullPointerException with the message below instead
    // of being set on the activity.
    OrderManageListActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        OrderManageListModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private OrderManageListModule module;

    private Builder() {
    }

    public Builder orderManageListModule(OrderManageListModule module) {
      // Null is refused here; calling again overwrites the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerOrderManageListComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderManageListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderManageListComponent(this);
    }
  }
}
