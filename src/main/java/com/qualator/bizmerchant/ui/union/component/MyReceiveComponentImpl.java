/*
 * Builds an object that supplies MyReceiveFragment with its presenter. A caller gets a Builder
 * from newBuilder, passes a non-null MyReceiveFragmentModule to Builder.initialize and calls
 * build. The component then keeps that module, and each inject call asks
 * MyReceiveFragmentModuleFactory.create for a presenter and hands it to
 * MyReceiveFragmentInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.union.component;

import com.qualator.bizmerchant.ui.union.di.fragment.MyReceiveFragmentModule;
import com.qualator.bizmerchant.ui.union.di.fragment.MyReceiveFragmentModuleFactory;
import com.qualator.bizmerchant.ui.union.fragment.MyReceiveFragment;
import com.qualator.bizmerchant.ui.union.fragment.MyReceiveFragmentInjector;

import dagger.internal.Preconditions;

/**
 * Component that gets a presenter from MyReceiveFragmentModule and injects it into MyReceiveFragment.
 */
public final class MyReceiveComponentImpl
    implements MyReceiveComponent {
  /**
   * Set once from the builder during construction and never reassigned, so calling the builder's
   * setter again after build does not change this component.
   */
  private MyReceiveFragmentModule module;

  private MyReceiveComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(MyReceiveFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The factory is called on every inject and nothing is cached here. A null result throws
   * NullPointerException with the given message.
   */
  private MyReceiveFragment injectFragment(MyReceiveFragment instance) {
    MyReceiveFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            MyReceiveFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private MyReceiveFragmentModule moduleInstance;

    private Builder() {}

    public MyReceiveComponent build() {
      if (moduleInstance == null) {
        // Only reached if Builder.initialize was never called, because that method already rejects
        // null with NullPointerException.
        throw new IllegalStateException(MyReceiveFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new MyReceiveComponentImpl(this);
    }

    public Builder initialize(MyReceiveFragmentModule module) {
      // A second call replaces the module given earlier.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
