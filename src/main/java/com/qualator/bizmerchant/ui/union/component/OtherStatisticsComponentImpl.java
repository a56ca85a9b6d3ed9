/*
 * Supplies OtherStatisticsFragment with its presenter. The caller must call newBuilder, then
 * otherStatisticsFragmentModule with a non-null OtherStatisticsFragmentModule, then build. The
 * built component holds that module, and every inject call creates a presenter through
 * OtherStatisticsFragmentModuleFactory.create and passes it to
 * OtherStatisticsFragmentInjector.injectPresenter together with the fragment.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.OtherStatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.OtherStatisticsFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.OtherStatisticsFragment;
import com.qualator.bizmerchant.ui.union.fragment.OtherStatisticsFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from OtherStatisticsFragmentModule and injects it into OtherStatisticsFragment.
 */
public final class OtherStatisticsComponentImpl
    implements OtherStatisticsComponent {
  /**
   * Copied from the builder once in the constructor and never reassigned, so setting another
   * module on the builder after build does not change this component.
   */
  private OtherStatisticsFragmentModule module;

  private OtherStatisticsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(OtherStatisticsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private OtherStatisticsFragment injectFragment(OtherStatisticsFragment instance) {
    OtherStatisticsFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            OtherStatisticsFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private OtherStatisticsFragmentModule moduleInstance;

    private Builder() {}

    public OtherStatisticsComponent build() {
      if (moduleInstance == null) {
        // Only reached when otherStatisticsFragmentModule was never called, because that setter
        // throws NullPointerException on null.
        throw new IllegalStateException(OtherStatisticsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new OtherStatisticsComponentImpl(this);
    }

    public Builder otherStatisticsFragmentModule(OtherStatisticsFragmentModule module) {
      // A repeated call overwrites the earlier module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
