/*
 * Supplies HistoryFragment with its presenter and is exposed as a HistoryComponent. The required
 * order is builder, then historyFragmentModule with a non-null HistoryFragmentModule, then build.
 * The built component holds that module, and every inject call gets a presenter from
 * HistoryFragmentModuleFactory.create and passes it, with the fragment, to
 * HistoryFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.di.component.fragment;

import com.qualator.bizmerchant.ui.union.component.HistoryComponent;
import com.qualator.bizmerchant.ui.union.di.fragment.HistoryFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.HistoryFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.HistoryFragment;
import com.qualator.bizmerchant.ui.union.fragment.HistoryFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from HistoryFragmentModule and injects it into HistoryFragment.
 */
public final class DaggerHistoryComponent
    implements HistoryComponent {
  /**
   * Copied from the builder once during construction and never reassigned, so later builder calls
   * do not reach a built component.
   */
  private HistoryFragmentModule module;

  private DaggerHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(HistoryFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private HistoryFragment injectFragment(HistoryFragment instance) {
    HistoryFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            HistoryFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private HistoryFragmentModule moduleInstance;

    private Builder() {}

    public HistoryComponent build() {
      if (moduleInstance == null) {
        // Only hit when historyFragmentModule was never called, since that setter throws
        // NullPointerException for null.
        throw new IllegalStateException(HistoryFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder historyFragmentModule(HistoryFragmentModule module) {
      // The last module given before build is the one used.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
