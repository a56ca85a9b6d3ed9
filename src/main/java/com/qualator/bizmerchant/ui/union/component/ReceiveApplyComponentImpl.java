/*
 * Supplies ReceiveApplyFragment with its presenter. The required order is newBuilder, then
 * receiveApplyFragmentModule with a non-null ReceiveApplyFragmentModule, then build. The built
 * component holds that module, and every inject call gets a presenter from
 * ReceiveApplyFragmentModuleFactory.create and hands it, with the fragment, to
 * ReceiveApplyFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.ReceiveApplyFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.ReceiveApplyFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.ReceiveApplyFragment;
import com.qualator.bizmerchant.ui.union.fragment.ReceiveApplyFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from ReceiveApplyFragmentModule and injects it into ReceiveApplyFragment.
 */
public final class ReceiveApplyComponentImpl
    implements ReceiveApplyComponent {
  /**
   * Taken from the builder once, in the constructor, and never reassigned, so setting another
   * module on the builder after build leaves this component unchanged.
   */
  private ReceiveApplyFragmentModule module;

  private ReceiveApplyComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(ReceiveApplyFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private ReceiveApplyFragment injectFragment(ReceiveApplyFragment instance) {
    ReceiveApplyFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            ReceiveApplyFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private ReceiveApplyFragmentModule moduleInstance;

    private Builder() {}

    public ReceiveApplyComponent build() {
      if (moduleInstance == null) {
        // Reached only if receiveApplyFragmentModule was never called, because that setter rejects
        // null with NullPointerException.
        throw new IllegalStateException(ReceiveApplyFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new ReceiveApplyComponentImpl(this);
    }

    public Builder receiveApplyFragmentModule(ReceiveApplyFragmentModule module) {
      // The last module passed before build wins.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
