/*
 * Sets up injection for DayFormActivity. A Builder collects one non-null DayFormActivityModule,
 * build() fails without it, and the component keeps only that module. inject passes the module to
 * DayFormActivityModuleFactory and sets the returned presenter on the activity through
 * DayFormActivity_MembersInjector.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.DayFormActivity;
import com.qualator.bizmerchant.ui.receipt.activity.DayFormActivity_MembersInjector;
import com.qualator.bizmerchant.ui.receipt.di.activity.DayFormActivityModule;
import com.qualator.bizmerchant.ui.receipt.di.activity.DayFormActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerDayFormComponent implements DayFormComponent {
  private DayFormActivityModule dayFormModule;

  private DaggerDayFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The reference is copied once here, so the component keeps this module even if the Builder
    // changes later.
    this.dayFormModule = builder.dayFormModule;
  }

  @Override
  public void inject(DayFormActivity dayFormActivity) {
    injectDayFormActivity(dayFormActivity);
  }

  private DayFormActivity injectDayFormActivity(DayFormActivity dayFormActivity) {
    // Nothing is cached: each inject asks the factory again, and a null result stops with
    // NullPointerException before setPresenter.
    DayFormActivity_MembersInjector.setPresenter(
        dayFormActivity,
        Preconditions.checkNotNull(
            DayFormActivityModuleFactory.create(dayFormModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return dayFormActivity;
  }

  public static final class Builder {
    private DayFormActivityModule dayFormModule;

    private Builder() {}

    public DayFormComponent build() {
      // A missing module becomes an IllegalStateException naming DayFormActivityModule.
      if (dayFormModule == null) {
        throw new IllegalStateException(
            DayFormActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDayFormComponent(this);
    }

    public Builder dayFormModule(DayFormActivityModule dayFormModule) {
      this.dayFormModule = Preconditions.checkNotNull(dayFormModule);
      return this;
    }
  }
}
