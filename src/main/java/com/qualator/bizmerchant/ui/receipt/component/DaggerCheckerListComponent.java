/*
 * Sets up injection for CheckerListActivity. The calls must come in order: builder(), then
 * checkerListActivityModule with a non-null module, then build(), then inject(activity). Each
 * inject call gets a presenter from CheckerListActivityModuleFactory using the stored module and
 * hands it to CheckerListActivity_MembersInjector. The component holds no state beyond that
 * module.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.CheckerListActivity;
import com.qualator.bizmerchant.ui.receipt.activity.CheckerListActivity_MembersInjector;
import com.qualator.bizmerchant.ui.receipt.di.activity.CheckerListActivityModule;
import com.qualator.bizmerchant.ui.receipt.di.activity.CheckerListActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerCheckerListComponent implements CheckerListComponent {
  private CheckerListActivityModule checkerListModule;

  private DaggerCheckerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes the builder's current module; later setter calls on the builder do not reach an
    // already built component.
    this.checkerListModule = builder.checkerListModule;
  }

  @Override
  public void inject(CheckerListActivity checkerListActivity) {
    injectCheckerListActivity(checkerListActivity);
  }

  private CheckerListActivity injectCheckerListActivity(
      CheckerListActivity checkerListActivity) {
    // A fresh factory call happens per inject; if it yields null, NullPointerException is thrown
    // and the activity gets no presenter.
    CheckerListActivity_MembersInjector.setPresenter(
        checkerListActivity,
        Preconditions.checkNotNull(
            CheckerListActivityModuleFactory.create(checkerListModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return checkerListActivity;
  }

  public static final class Builder {
    private CheckerListActivityModule checkerListModule;

    private Builder() {}

    public CheckerListComponent build() {
      if (checkerListModule == null) {
        throw new IllegalStateException(
            CheckerListActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckerListComponent(this);
    }

    public Builder checkerListActivityModule(CheckerListActivityModule checkerListModule) {
      // Rejects null at once; calling the setter twice keeps only the last module.
      this.checkerListModule = Preconditions.checkNotNull(checkerListModule);
      return this;
    }
  }
}
