/*
 * Sets SendActivity's presenter: sendModule(module) on the builder, build(), then
 * inject(activity), which obtains a presenter from SendModuleFactory.provideFor using the stored
 * module and hands it to SendActivity_MembersInjector.setPresenter.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.activity.SendActivity;
import com.qualator.bizmerchant.ui.order.activity.SendActivity_MembersInjector;
import com.qualator.bizmerchant.ui.order.di.module.SendModule;
import com.qualator.bizmerchant.ui.order.di.module.SendModuleFactory;

import dagger.internal.Preconditions;

/**
 * Injects the presenter SendModule makes into SendActivity;
 * each inject call makes a new one.
 */
public final class DaggerSendComponent {
  private SendModule module;

  /**
   * Reached only through build(), which has already made sure the module is set.
   */
  private DaggerSendComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SendActivity instance) {
    // If provideFor yields null, this throws NullPointerException with the message below.
    SendActivity_MembersInjector.setPresenter(instance, Preconditions.checkNotNull(
        SendModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private SendModule module;

    private Builder() {
    }

    public Builder sendModule(SendModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerSendComponent build() {
      if (module == null) {
        // Covers the case where sendModule was skipped; the text ends in SendModule must be set.
        throw new IllegalStateException(SendModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendComponent(this);
    }
  }
}
