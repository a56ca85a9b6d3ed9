/*
 * Holds an AllOrdersModule given through its Builder and, on inject, passes
 * module.provideAllOrdersPresenter() to AllOrdersFragmentMembersInjector.injectPresenter. It
 * implements no component interface and calls the module directly instead of through a factory
 * class.
 */
package com.qualator.bizmerchant.injection.fragment;

import com.qualator.bizmerchant.di.fragment.AllOrdersModule;
import com.qualator.bizmerchant.ui.order.fragment.AllOrdersFragment;
import com.qualator.bizmerchant.ui.order.fragment.AllOrdersFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter AllOrdersModule makes into AllOrdersFragment;
 * each inject call makes a new one.
 */
public final class AllOrdersFragmentComponentImpl {
  private AllOrdersModule module;

  private AllOrdersFragmentComponentImpl(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AllOrdersFragment instance) {
    // Null-checked before injection, so a null presenter throws NullPointerException and the
    // fragment is left untouched.
    AllOrdersFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        module.provideAllOrdersPresenter(),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private AllOrdersModule module;

    private Builder() {
    }

    /**
     * Setter for the required module; null throws at once, and calling it again replaces the
     * earlier module.
     */
    public Builder initialize(AllOrdersModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AllOrdersFragmentComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(AllOrdersModule.class.getCanonicalName() + " must be set");
      }
      return new AllOrdersFragmentComponentImpl(this);
    }
  }
}
