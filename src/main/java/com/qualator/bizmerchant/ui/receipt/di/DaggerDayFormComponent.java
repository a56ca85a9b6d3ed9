/*
 * Builds a DayFormComponent from a DayFormFragmentModule and uses it to inject DayFormFragment
 * instances. The Builder must receive a non-null module before build, which copies it into the
 * component. Each inject call then asks DayFormFragmentModuleFactory for a presenter from that
 * module and hands it to DayFormFragmentInjector. The factory is asked again on every inject call.
 */
package com.qualator.bizmerchant.ui.receipt.di;

import com.qualator.bizmerchant.ui.receipt.di.fragment.DayFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.di.fragment.DayFormFragmentModuleFactory;
import com.qualator.bizmerchant.ui.receipt.fragment.DayFormFragment;
import com.qualator.bizmerchant.ui.receipt.fragment.DayFormFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerDayFormComponent
    implements DayFormComponent {
  private DayFormFragmentModule module;

  private DaggerDayFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(DayFormFragment fragment) {
    injectFragment(fragment);
  }

  private DayFormFragment injectFragment(DayFormFragment instance) {
    // If the factory returns null, this throws NullPointerException with this message instead of
    // injecting null.
    DayFormFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            DayFormFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private DayFormFragmentModule moduleInstance;

    private Builder() {}

    public DayFormComponent build() {
      // Calling build before module throws IllegalStateException naming the module class.
      if (moduleInstance == null) {
        throw new IllegalStateException(DayFormFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDayFormComponent(this);
    }

    public Builder module(DayFormFragmentModule module) {
      // A null module fails here at once with NullPointerException, so build never sees a null
      // module it cannot detect.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
