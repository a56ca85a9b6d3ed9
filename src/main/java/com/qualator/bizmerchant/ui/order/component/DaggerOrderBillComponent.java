/*
 * Sets the presenter of OrderBillActivity: initialize(module) on the builder, then build(), then
 * inject(activity), which asks OrderBillModuleFactory.provideFor for a presenter from the stored
 * module and passes it to OrderBillMembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.OrderBillModule;
import com.qualator.bizmerchant.ui.order.di.module.OrderBillModuleFactory;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;
import com.qualator.bizmerchant.ui.statistics.OrderBillMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter OrderBillModule makes into OrderBillActivity;
 * each inject call makes a new one.
 */
public final class DaggerOrderBillComponent {
  private OrderBillModule module;

  private DaggerOrderBillComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Can be called many times on one component; each call goes back to the factory with the same
   * module.
   */
  public void inject(OrderBillActivity instance) {
    OrderBillMembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        OrderBillModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private OrderBillModule module;

    private Builder() {
    }

    public Builder initialize(OrderBillModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerOrderBillComponent build() {
      // An unset module ends here with IllegalStateException instead of a component whose inject
      // would pass null to the factory.
      if (module == null) {
        throw new IllegalStateException(OrderBillModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderBillComponent(this);
    }
  }
}
