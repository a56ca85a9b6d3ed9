/*
 * Sets up injection for AccountRecordActivity. builder() returns a Builder,
 * accountRecordActivityModule must receive a non-null module, and build() copies that module into
 * a new component. Each inject call then passes the module to AccountRecordActivityModuleFactory
 * and gives the resulting presenter to the activity's members injector. The module reference is
 * the only state the component holds.
 */
package com.qualator.bizmerchant.ui.receipt.component;

import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity;
import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity_MembersInjector;
import com.qualator.bizmerchant.ui.receipt.di.activity.AccountRecordActivityModule;
import com.qualator.bizmerchant.ui.receipt.di.activity.AccountRecordActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerAccountRecordComponent implements AccountRecordComponent {
  private AccountRecordActivityModule accountRecordModule;

  private DaggerAccountRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Copies the module reference, so setting another module on the same Builder after build()
    // leaves this component unchanged.
    this.accountRecordModule = builder.accountRecordModule;
  }

  @Override
  public void inject(AccountRecordActivity accountRecordActivity) {
    injectAccountRecordActivity(accountRecordActivity);
  }

  private AccountRecordActivity injectAccountRecordActivity(
      AccountRecordActivity accountRecordActivity) {
    // The factory is called again on every inject and nothing is cached here; a null presenter
    // throws NullPointerException before setPresenter runs.
    AccountRecordActivity_MembersInjector.setPresenter(
        accountRecordActivity,
        Preconditions.checkNotNull(
            AccountRecordActivityModuleFactory.create(accountRecordModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return accountRecordActivity;
  }

  public static final class Builder {
    private AccountRecordActivityModule accountRecordModule;

    private Builder() {}

    public AccountRecordComponent build() {
      // Calling build() without first setting the module throws IllegalStateException naming the
      // module class.
      if (accountRecordModule == null) {
        throw new IllegalStateException(
            AccountRecordActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountRecordComponent(this);
    }

    public Builder accountRecordActivityModule(AccountRecordActivityModule accountRecordModule) {
      this.accountRecordModule = Preconditions.checkNotNull(accountRecordModule);
      return this;
    }
  }
}
