/*
 * Sets up injection for WaterAccountDetailActivity. The Builder needs a non-null
 * WaterAccountDetailActivityModule before build() succeeds, and the component stores only that
 * module. Each inject call passes the module to WaterAccountDetailActivityModuleFactory, checks
 * that the result is not null, and sets it as the activity's presenter through
 * WaterAccountDetailActivity_MembersInjector. The same component can inject many activities, and
 * each gets its own factory call.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountDetailActivity;
import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountDetailActivity_MembersInjector;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountDetailActivityModule;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountDetailActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerWaterAccountDetailComponent implements WaterAccountDetailComponent {
  private WaterAccountDetailActivityModule waterAccountDetailModule;

  private DaggerWaterAccountDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes a copy of the reference, so setting a different module on the Builder afterwards
    // leaves this component unchanged.
    this.waterAccountDetailModule = builder.waterAccountDetailModule;
  }

  @Override
  public void inject(WaterAccountDetailActivity waterAccountDetailActivity) {
    injectWaterAccountDetailActivity(waterAccountDetailActivity);
  }

  private WaterAccountDetailActivity injectWaterAccountDetailActivity(
      WaterAccountDetailActivity waterAccountDetailActivity) {
    // A null from the factory throws NullPointerException, and setPresenter is never reached.
    WaterAccountDetailActivity_MembersInjector.setPresenter(
        waterAccountDetailActivity,
        Preconditions.checkNotNull(
            WaterAccountDetailActivityModuleFactory.create(waterAccountDetailModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return waterAccountDetailActivity;
  }

  public static final class Builder {
    private WaterAccountDetailActivityModule waterAccountDetailModule;

    private Builder() {}

    public WaterAccountDetailComponent build() {
      // Skipping waterAccountDetailActivityModule makes build() throw IllegalStateException naming
      // the module class.
      if (waterAccountDetailModule == null) {
        throw new IllegalStateException(
            WaterAccountDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterAccountDetailComponent(this);
    }

    public Builder waterAccountDetailActivityModule(
        WaterAccountDetailActivityModule waterAccountDetailModule) {
      this.waterAccountDetailModule = Preconditions.checkNotNull(waterAccountDetailModule);
      return this;
    }
  }
}
