/*
 * Sets up injection for WeekFormActivity. builder(), then weekFormActivityModule with a non-null
 * module, then build() yield a component that holds only that module. inject passes the module to
 * WeekFormActivityModuleFactory and sets the presenter it returns on the activity through
 * WeekFormActivity_MembersInjector.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.WeekFormActivity;
import com.qualator.bizmerchant.ui.receipt.activity.WeekFormActivity_MembersInjector;
import com.qualator.bizmerchant.ui.receipt.di.activity.WeekFormActivityModule;
import com.qualator.bizmerchant.ui.receipt.di.activity.WeekFormActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerWeekFormComponent implements WeekFormComponent {
  private WeekFormActivityModule weekFormModule;

  private DaggerWeekFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module reference is fixed here; later Builder calls cannot change this component.
    this.weekFormModule = builder.weekFormModule;
  }

  @Override
  public void inject(WeekFormActivity weekFormActivity) {
    injectWeekFormActivity(weekFormActivity);
  }

  private WeekFormActivity injectWeekFormActivity(WeekFormActivity weekFormActivity) {
    // The factory is called on every inject; a null presenter throws NullPointerException before
    // the activity is changed.
    WeekFormActivity_MembersInjector.setPresenter(
        weekFormActivity,
        Preconditions.checkNotNull(
            WeekFormActivityModuleFactory.create(weekFormModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return weekFormActivity;
  }

  public static final class Builder {
    private WeekFormActivityModule weekFormModule;

    private Builder() {}

    public WeekFormComponent build() {
      // Building with no module set throws IllegalStateException.
      if (weekFormModule == null) {
        throw new IllegalStateException(
            WeekFormActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeekFormComponent(this);
    }

    public Builder weekFormActivityModule(WeekFormActivityModule weekFormModule) {
      this.weekFormModule = Preconditions.checkNotNull(weekFormModule);
      return this;
    }
  }
}
