/*
 * Creates NegativeFragment injectors from a NegativeFragmentModule held by the component. The
 * Builder takes the module and checks it, build wraps it, and each inject call asks the module for
 * the negative presenter and passes it with the fragment to NegativeFragmentMembersInjector.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.inject.NegativeFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.inject.NegativeFragmentModuleFactory;
import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragment;
import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragmentMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNegativeFragmentComponent implements NegativeFragmentComponent {
  private NegativeFragmentModule module;

  private DaggerNegativeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public void inject(NegativeFragment negativeFragment) {
    injectNegativeFragment(negativeFragment);
  }

  /**
   * Returns the same fragment it received, though inject discards it; a null presenter from the
   * module makes checkNotNull throw NullPointerException before the fragment is touched.
   */
  private NegativeFragment injectNegativeFragment(NegativeFragment instance) {
    NegativeFragmentMembersInjector.injectPresenter(
        instance, Preconditions.checkNotNull(NegativeFragmentModuleFactory.proxyProvideNegativePresenter(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private NegativeFragmentModule module;

    private Builder() {}

    public NegativeFragmentComponent build() {
      // negativeFragmentModule is mandatory. Leaving it out throws IllegalStateException naming the missing
      // module.
      if (module == null) {
        throw new IllegalStateException(NegativeFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerNegativeFragmentComponent(this);
    }

    public Builder negativeFragmentModule(NegativeFragmentModule module) {
      // A null module is rejected here with NullPointerException, so build's null check only
      // catches a setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
