/*
 * Builds an injector for EvaluateActivity from an EvaluateActivityModule. Callers must pass a
 * non-null module to the Builder, then call build, then inject; injection asks the module for a
 * presenter each time and stores it on the activity.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity_MembersInjector;
import com.qualator.bizmerchant.ui.evaluate.inject.EvaluateActivityModule;
import com.qualator.bizmerchant.ui.evaluate.inject.EvaluateActivityModuleFactory;

import dagger.internal.Preconditions;

public final class DaggerEvaluateActivityComponent implements EvaluateActivityComponent {
  private EvaluateActivityModule module;

  private DaggerEvaluateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module is the only state the component keeps, and it is fixed at construction.
    this.module = builder.module;
  }

  @Override
  public void inject(EvaluateActivity activity) {
    injectEvaluateActivity(activity);
  }

  private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
    // Nothing is cached: each inject call goes back to the module, so two injected activities get
    // whatever the module returns on two separate calls; a null result throws NullPointerException
    // with the message below.
    EvaluateActivity_MembersInjector.setPresenter(
        instance, Preconditions.checkNotNull(EvaluateActivityModuleFactory.proxyProvideEvaluatePresenter(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private EvaluateActivityModule module;

    private Builder() {}

    public EvaluateActivityComponent build() {
      // Building without evaluateActivityModule fails here and names the module class, rather than failing
      // later during injection.
      if (module == null) {
        throw new IllegalStateException(EvaluateActivityModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerEvaluateActivityComponent(this);
    }

    public Builder evaluateActivityModule(EvaluateActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
