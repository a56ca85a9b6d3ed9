/*
 * Supplies PeerFragment with its presenter. A caller gets a Builder from newBuilder, passes a
 * non-null PeerFragmentModule to peerFragmentModule and calls build. The component keeps that
 * module, and each inject call builds a presenter with PeerFragmentModuleFactory.create and hands
 * it to PeerFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.PeerFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.PeerFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.PeerFragment;
import com.qualator.bizmerchant.ui.union.fragment.PeerFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from PeerFragmentModule and injects it into PeerFragment.
 */
public final class PeerComponentImpl
    implements PeerComponent {
  /**
   * Set once from the builder in the constructor and never reassigned; later changes to the
   * builder do not reach a built component.
   */
  private PeerFragmentModule module;

  private PeerComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(PeerFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private PeerFragment injectFragment(PeerFragment instance) {
    PeerFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            PeerFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private PeerFragmentModule moduleInstance;

    private Builder() {}

    public PeerComponent build() {
      if (moduleInstance == null) {
        // Reached only when peerFragmentModule was never called, since that setter already rejects
        // null.
        throw new IllegalStateException(PeerFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new PeerComponentImpl(this);
    }

    public Builder peerFragmentModule(PeerFragmentModule module) {
      // The last module given before build is used.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
