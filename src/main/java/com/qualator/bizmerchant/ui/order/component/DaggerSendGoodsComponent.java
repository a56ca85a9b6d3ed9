/*
 * Builds the SendGoodsComponent that gives SendGoodsFragment its presenter:
 * sendGoodsModule(module) and build() fix one module, and inject(fragment) asks
 * SendGoodsModuleFactory.provideFor for a presenter and passes it to
 * SendGoodsFragmentMembersInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.SendGoodsModule;
import com.qualator.bizmerchant.ui.order.di.module.SendGoodsModuleFactory;
import com.qualator.bizmerchant.ui.order.fragment.SendGoodsFragment;
import com.qualator.bizmerchant.ui.order.fragment.SendGoodsFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter SendGoodsModule makes into SendGoodsFragment;
 * each inject call makes a new one.
 */
public final class DaggerSendGoodsComponent implements SendGoodsComponent {
  private SendGoodsModule module;

  private DaggerSendGoodsComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SendGoodsFragment instance) {
    // Each call goes to the factory again; a null result throws NullPointerException with the
    // message below.
    SendGoodsFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        SendGoodsModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private SendGoodsModule module;

    private Builder() {
    }

    public Builder sendGoodsModule(SendGoodsModule module) {
      // Null is refused immediately, before the field changes.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Returns the interface type, so callers see only what SendGoodsComponent declares; an unset
     * module throws IllegalStateException first.
     */
    public SendGoodsComponent build() {
      if (module == null) {
        throw new IllegalStateException(SendGoodsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendGoodsComponent(this);
    }
  }
}
