/*
 * Sets up injection for MonthFormActivity. builder() starts a Builder, monthFormModule stores a
 * non-null MonthFormActivityModule, and build() creates a component holding that module. On each
 * inject the module is passed to MonthFormActivityModuleFactory, and the presenter it returns is
 * set on the activity through MonthFormActivity_MembersInjector.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.MonthFormActivity;
import com.qualator.bizmerchant.ui.receipt.activity.MonthFormActivity_MembersInjector;
import com.qualator.bizmerchant.ui.receipt.di.activity.MonthFormActivityModule;
import com.qualator.bizmerchant.ui.receipt.di.activity.MonthFormActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerMonthFormComponent implements MonthFormComponent {
  private MonthFormActivityModule monthFormModule;

  private DaggerMonthFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Only the module reference is kept; further setter calls on the Builder do not change this
    // component.
    this.monthFormModule = builder.monthFormModule;
  }

  @Override
  public void inject(MonthFormActivity monthFormActivity) {
    injectMonthFormActivity(monthFormActivity);
  }

  private MonthFormActivity injectMonthFormActivity(MonthFormActivity monthFormActivity) {
    // The factory runs on every inject call; a null presenter throws NullPointerException carrying
    // the message below.
    MonthFormActivity_MembersInjector.setPresenter(
        monthFormActivity,
        Preconditions.checkNotNull(
            MonthFormActivityModuleFactory.create(monthFormModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return monthFormActivity;
  }

  public static final class Builder {
    private MonthFormActivityModule monthFormModule;

    private Builder() {}

    public MonthFormComponent build() {
      // build() throws IllegalStateException if monthFormModule was never called.
      if (monthFormModule == null) {
        throw new IllegalStateException(
            MonthFormActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonthFormComponent(this);
    }

    public Builder monthFormModule(MonthFormActivityModule monthFormModule) {
      this.monthFormModule = Preconditions.checkNotNull(monthFormModule);
      return this;
    }
  }
}
