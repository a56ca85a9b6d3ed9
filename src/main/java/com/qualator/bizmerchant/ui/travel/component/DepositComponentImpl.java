/*
 * Connects DepositFragment from the order package to DepositFragmentModule and
 * DepositPresenterFactory from travel.di. build() returns the DepositFragmentComponent interface
 * type, so callers see only its methods and not this class.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.order.fragment.DepositFragmentMembersInjector;
import com.qualator.bizmerchant.ui.order.fragment.DepositFragment;
import com.qualator.bizmerchant.ui.travel.di.DepositFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.DepositPresenterFactory;

import dagger.internal.Preconditions;

/**
 * Sets DepositFragment's presenter from DepositFragmentModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class DepositComponentImpl implements DepositFragmentComponent {
  private DepositFragmentModule module;

  private DepositComponentImpl(DepositComponentBuilder builder) {
    this.module = builder.module;
  }

  public static DepositComponentBuilder builder() {
    return new DepositComponentBuilder();
  }

  @Override
  public void inject(DepositFragment fragment) {
    // DepositPresenterFactory.create gets the module stored at build(), and its result is checked
    // for null before DepositFragmentMembersInjector stores it.
    DepositFragmentMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(DepositPresenterFactory.create(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class DepositComponentBuilder {
    private DepositFragmentModule module;

    private DepositComponentBuilder() {
    }

    public DepositFragmentComponent build() {
      if (module == null) {
        // Thrown when build() runs before depositFragmentModule(...) was given a module.
        throw new IllegalStateException(DepositFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DepositComponentImpl(this);
    }

    public DepositComponentBuilder depositFragmentModule(DepositFragmentModule module) {
      // Replaces any earlier module; a null throws at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
