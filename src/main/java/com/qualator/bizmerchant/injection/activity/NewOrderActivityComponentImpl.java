/*
 * Builds NewOrderActivity's presenter straight from NewOrderModule.provideNewOrderPresenter on
 * each inject call, with no factory class in between, and stores it through the members injector.
 * It implements no interface, so build() returns this concrete type; callers go builder(),
 * newOrderModule(...), build().
 */
package com.qualator.bizmerchant.injection.activity;

import com.qualator.bizmerchant.injection.activity2.NewOrderModule;
import com.qualator.bizmerchant.ui.order.activity.NewOrderActivity;
import com.qualator.bizmerchant.ui.order.activity.NewOrderActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter NewOrderModule makes into NewOrderActivity;
 * each inject call makes a new one.
 */
public final class NewOrderActivityComponentImpl {
  /**
   * Never null, because the private constructor runs only from build() after its null check.
   */
  private NewOrderModule module;

  private NewOrderActivityComponentImpl(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(NewOrderActivity instance) {
    // Checked before setPresenter runs, so a null presenter throws and the activity is not
    // touched.
    NewOrderActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        module.provideNewOrderPresenter(),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private NewOrderModule module;

    private Builder() {
    }

    public Builder newOrderModule(NewOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Each call makes a new injector sharing the same module object; the builder can be reused.
     */
    public NewOrderActivityComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(NewOrderModule.class.getCanonicalName() + " must be set");
      }
      return new NewOrderActivityComponentImpl(this);
    }
  }
}
