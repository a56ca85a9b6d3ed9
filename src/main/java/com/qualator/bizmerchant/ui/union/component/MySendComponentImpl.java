/*
 * Supplies MySendFragment with its presenter. A caller takes a Builder from newBuilder, gives a
 * non-null MySendFragmentModule to Builder.initialize and calls build. The resulting component
 * holds that module, and every inject call builds a presenter through
 * MySendFragmentModuleFactory.create and passes it to MySendFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.MySendFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.MySendFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.MySendFragment;
import com.qualator.bizmerchant.ui.union.fragment.MySendFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from MySendFragmentModule and injects it into MySendFragment.
 */
public final class MySendComponentImpl
    implements MySendComponent {
  /**
   * Copied once from the builder in the constructor and never reassigned; later calls on the same
   * builder do not reach a component already built.
   */
  private MySendFragmentModule module;

  private MySendComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(MySendFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private MySendFragment injectFragment(MySendFragment instance) {
    MySendFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            MySendFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private MySendFragmentModule moduleInstance;

    private Builder() {}

    public MySendComponent build() {
      if (moduleInstance == null) {
        // Only hit when Builder.initialize was never called, since that setter throws
        // NullPointerException on null.
        throw new IllegalStateException(MySendFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new MySendComponentImpl(this);
    }

    public Builder initialize(MySendFragmentModule module) {
      // Calling this again replaces the earlier module.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
