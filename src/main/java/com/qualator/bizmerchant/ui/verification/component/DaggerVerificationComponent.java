/*
 * Builds the verification component from a VerificationModule and uses it to inject a
 * VerificationActivity. Builder.verificationModule stores the module, and build refuses to go on
 * without one. Each inject call asks the module for a new presenter and writes it into the
 * activity's field through VerificationActivity_MembersInjector.
 */
package com.qualator.bizmerchant.ui.verification.component;

import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity_MembersInjector;
import com.qualator.bizmerchant.ui.verification.module.VerificationModule;
import com.qualator.bizmerchant.ui.verification.module.VerificationModule_ProvidePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerVerificationComponent implements VerificationComponent {
  private VerificationModule verificationModule;

  private DaggerVerificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.verificationModule = builder.verificationModule;
  }

  @Override
  public void inject(VerificationActivity activity) {
    injectActivity(activity);
  }

  private VerificationActivity injectActivity(VerificationActivity instance) {
    // The module's presenter goes through checkNotNull, so a null from
    // provideVerificationPresenter raises an exception here instead of leaving the field null. The
    // factory's proxy method does no such check itself.
    VerificationActivity_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(VerificationModule_ProvidePresenterFactory.proxyProvidePresenter(verificationModule), "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private VerificationModule verificationModule;

    private Builder() {
    }

    public VerificationComponent build() {
      // Calling build without setting verificationModule fails with an IllegalStateException that
      // names the module class.
      if (verificationModule == null) {
        throw new IllegalStateException(VerificationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder verificationModule(VerificationModule verificationModule) {
      // A null module is rejected at this call rather than later, at build.
      this.verificationModule = Preconditions.checkNotNull(verificationModule);
      return this;
    }
  }
}
