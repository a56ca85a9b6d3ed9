/*
 * Hands CompletedOrderFragment its presenter in four steps: builder(),
 * completedOrderModule(module), build(), then inject(fragment), which calls
 * CompletedOrderModuleFactory.provideFor on the stored module and gives the result to
 * CompletedOrderFragmentMembersInjector.
 */
package com.qualator.bizmerchant.ui.order.component;

import com.qualator.bizmerchant.ui.order.di.module.CompletedOrderModule;
import com.qualator.bizmerchant.ui.order.di.module.CompletedOrderModuleFactory;
import com.qualator.bizmerchant.ui.order.fragment.CompletedOrderFragment;
import com.qualator.bizmerchant.ui.order.fragment.CompletedOrderFragmentMembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects the presenter CompletedOrderModule makes into CompletedOrderFragment;
 * each inject call makes a new one.
 */
public final class DaggerCompletedOrderComponent {
  private CompletedOrderModule module;

  /**
   * Private, so build() is the only way in and its null check holds for every instance.
   */
  private DaggerCompletedOrderComponent(Builder builder) {
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CompletedOrderFragment instance) {
    CompletedOrderFragmentMembersInjector.injectPresenter(instance, Preconditions.checkNotNull(
        CompletedOrderModuleFactory.provideFor(module),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private CompletedOrderModule module;

    private Builder() {
    }

    public Builder completedOrderModule(CompletedOrderModule module) {
      // checkNotNull throws NullPointerException on null, so a bad module is reported at the
      // setter rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerCompletedOrderComponent build() {
      if (module == null) {
        // Thrown when the setter was never called; the text reads
        // com.qualator.bizmerchant.ui.order.di.module.CompletedOrderModule must be set.
        throw new IllegalStateException(CompletedOrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompletedOrderComponent(this);
    }
  }
}
