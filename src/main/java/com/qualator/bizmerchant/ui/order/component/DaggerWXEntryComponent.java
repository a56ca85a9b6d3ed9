/*
 * Gives WXEntryActivity its presenter: wxEntryModule(module) and build() produce a component
 * holding the module, and inject(activity) gets a presenter from
 * WXEntryModuleFactory.provideFor(module) and sets it through WXEntryActivityMembersInjector.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.WXEntryModule;
import com.qualator.bizmerchant.ui.order.di.module.WXEntryModuleFactory;
import com.qualator.bizmerchant.wxapi.WXEntryActivity;
import com.qualator.bizmerchant.wxapi.WXEntryActivityMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter WXEntryModule makes into WXEntryActivity;
 * each inject call makes a new one.
 */
public final class DaggerWXEntryComponent {
  private WXEntryModule module;

  private DaggerWXEntryComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WXEntryActivity instance) {
    // Runs the factory on every call with the same module; a null presenter ends in
    // NullPointerException with the message below.
    WXEntryActivityMembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        WXEntryModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private WXEntryModule module;

    private Builder() {
    }

    public Builder wxEntryModule(WXEntryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerWXEntryComponent build() {
      // Only hit when wxEntryModule was never called, since that setter already refuses null.
      if (module == null) {
        throw new IllegalStateException(WXEntryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXEntryComponent(this);
    }
  }
}
