/*
 * Hands AccountManageActivity its presenter: builder(), initialize(module) and build() fix one
 * module, and each inject(activity) passes that module to AccountManageModuleFactory.provideFor
 * and stores the result through the members injector.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity_MembersInjector;
import com.qualator.bizmerchant.ui.order.di.module.AccountManageModule;
import com.qualator.bizmerchant.ui.order.di.module.AccountManageModuleFactory;

import dagger.internal.Preconditions;

/**
 * Injects the presenter AccountManageModule makes into AccountManageActivity;
 * each inject call makes a new one.
 */
public final class DaggerAccountManageComponent {
  private AccountManageModule module;

  /**
   * Only build() calls this, after checking the module, so the field is never null here.
   */
  private DaggerAccountManageComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AccountManageActivity instance) {
    // A null presenter from provideFor throws NullPointerException with this message before the
    // activity is touched.
    AccountManageActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        AccountManageModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private AccountManageModule module;

    private Builder() {
    }

    public Builder initialize(AccountManageModule module) {
      // Null fails here with NullPointerException; a second call replaces the first module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAccountManageComponent build() {
      if (module == null) {
        throw new IllegalStateException(AccountManageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountManageComponent(this);
    }
  }
}
