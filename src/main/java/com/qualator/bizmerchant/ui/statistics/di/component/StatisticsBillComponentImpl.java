/*
 * Implements StatisticsBillComponent: a Builder must receive a StatisticsBillModule before build,
 * and each inject call asks the module's presenter factory for a presenter and stores it on the
 * activity through the members injector.
 */
package com.qualator.bizmerchant.ui.statistics.di.component;

import com.qualator.bizmerchant.ui.statistics.StatisticsBillActivity;
import com.qualator.bizmerchant.ui.statistics.StatisticsBillMembersInjector;
import com.qualator.bizmerchant.ui.statistics.di.StatisticsBillModule;
import com.qualator.bizmerchant.ui.statistics.di.StatisticsBillModule_PresenterFactory;

import dagger.internal.Preconditions;

public final class StatisticsBillComponentImpl implements StatisticsBillComponent {
  private StatisticsBillModule module;

  public static Builder builder() {
    return new Builder();
  }

  private StatisticsBillComponentImpl(Builder builder) {
    initialize(builder);
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(StatisticsBillActivity activity) {
    injectActivity(activity);
  }

  private StatisticsBillActivity injectActivity(StatisticsBillActivity instance) {
    // A null presenter from the module fails here with the @Provides message instead of reaching
    // the activity.
    StatisticsBillMembersInjector.setPresenter(instance,
        Preconditions.checkNotNull(StatisticsBillModule_PresenterFactory.providePresenter(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private StatisticsBillModule module;

    private Builder() {}

    public StatisticsBillComponent build() {
      // build refuses to run without a module, so the component's module field is never null.
      if (module == null) {
        throw new IllegalStateException(StatisticsBillModule.class.getCanonicalName() + " must be set");
      }
      return new StatisticsBillComponentImpl(this);
    }

    public Builder setModule(StatisticsBillModule module) {
      // Null is rejected when set, so the error points at the caller that passed it.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
