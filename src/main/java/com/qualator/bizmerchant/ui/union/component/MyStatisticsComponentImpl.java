/*
 * Supplies MyStatisticsFragment with its presenter. The required order is newBuilder, then
 * Builder.initialize with a non-null MyStatisticsFragmentModule, then build. The component keeps
 * that module, and each inject call gets a presenter from MyStatisticsFragmentModuleFactory.create
 * and passes it, with the fragment, to MyStatisticsFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.MyStatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.MyStatisticsFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.MyStatisticsFragment;
import com.qualator.bizmerchant.ui.union.fragment.MyStatisticsFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from MyStatisticsFragmentModule and injects it into MyStatisticsFragment.
 */
public final class MyStatisticsComponentImpl
    implements MyStatisticsComponent {
  /**
   * Taken from the builder once, in the constructor, and never reassigned afterwards, so the
   * builder can be changed after build without affecting this instance.
   */
  private MyStatisticsFragmentModule module;

  private MyStatisticsComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(MyStatisticsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private MyStatisticsFragment injectFragment(MyStatisticsFragment instance) {
    MyStatisticsFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            MyStatisticsFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private MyStatisticsFragmentModule moduleInstance;

    private Builder() {}

    public MyStatisticsComponent build() {
      if (moduleInstance == null) {
        // Fires only when no module was ever set, since Builder.initialize already throws
        // NullPointerException for null.
        throw new IllegalStateException(MyStatisticsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new MyStatisticsComponentImpl(this);
    }

    public Builder initialize(MyStatisticsFragmentModule module) {
      // The last module given before build wins.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
