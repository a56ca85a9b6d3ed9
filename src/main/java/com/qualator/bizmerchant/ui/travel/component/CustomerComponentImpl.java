/*
 * Uses the same builder flow as the fragment components, but for an activity and with a setter
 * named customerActivityModule. The steps are to set the module, call build(), then call
 * inject(activity). The module is checked twice: for null when set, and for presence in build().
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.activity.CustomerActivity;
import com.qualator.bizmerchant.ui.travel.activity.CustomerActivityMembersInjector;
import com.qualator.bizmerchant.ui.travel.di.CustomerActivityModule;
import com.qualator.bizmerchant.ui.travel.di.CustomerPresenterFactory;

import dagger.internal.Preconditions;

/**
 * Sets CustomerActivity's presenter from CustomerActivityModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class CustomerComponentImpl implements CustomerComponent {
  private CustomerActivityModule module;

  private CustomerComponentImpl(CustomerComponentBuilder builder) {
    this.module = builder.module;
  }

  public static CustomerComponentBuilder builder() {
    return new CustomerComponentBuilder();
  }

  @Override
  public void inject(CustomerActivity activity) {
    // Injecting the same activity twice overwrites the presenter set by the first call.
    CustomerActivityMembersInjector.setPresenter(activity, Preconditions.checkNotNull(CustomerPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class CustomerComponentBuilder {
    private CustomerActivityModule module;

    private CustomerComponentBuilder() {
    }

    public CustomerComponent build() {
      if (module == null) {
        throw new IllegalStateException(CustomerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new CustomerComponentImpl(this);
    }

    /**
     * Stores the module only if it is non-null; build() then finds a module and succeeds.
     */
    public CustomerComponentBuilder customerActivityModule(CustomerActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
