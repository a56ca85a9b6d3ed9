/*
 * Sets up injection for WaterAccountActivity. The required order is builder(), then
 * waterAccountModule with a non-null module, then build(), then inject. Each inject passes the
 * stored module to WaterAccountActivityModuleFactory and sets the resulting presenter on the
 * activity through WaterAccountActivity_MembersInjector. The component holds no state except that
 * module.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountActivity;
import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountActivity_MembersInjector;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountActivityModule;
import com.qualator.bizmerchant.ui.receipt.di.activity.WaterAccountActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerWaterAccountComponent implements WaterAccountComponent {
  private WaterAccountActivityModule waterAccountModule;

  private DaggerWaterAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Copied once at construction, so this component keeps the module it was built with even if
    // the Builder is reused.
    this.waterAccountModule = builder.waterAccountModule;
  }

  @Override
  public void inject(WaterAccountActivity waterAccountActivity) {
    injectWaterAccountActivity(waterAccountActivity);
  }

  private WaterAccountActivity injectWaterAccountActivity(
      WaterAccountActivity waterAccountActivity) {
    // No presenter is cached: every inject calls the factory again, and a null result throws
    // NullPointerException before the activity is changed.
    WaterAccountActivity_MembersInjector.setPresenter(
        waterAccountActivity,
        Preconditions.checkNotNull(
            WaterAccountActivityModuleFactory.create(waterAccountModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return waterAccountActivity;
  }

  public static final class Builder {
    private WaterAccountActivityModule waterAccountModule;

    private Builder() {}

    public WaterAccountComponent build() {
      // A Builder with no module fails here with IllegalStateException instead of producing a
      // component.
      if (waterAccountModule == null) {
        throw new IllegalStateException(
            WaterAccountActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterAccountComponent(this);
    }

    public Builder waterAccountModule(WaterAccountActivityModule waterAccountModule) {
      // A null argument throws NullPointerException immediately; a second call replaces the first
      // module.
      this.waterAccountModule = Preconditions.checkNotNull(waterAccountModule);
      return this;
    }
  }
}
