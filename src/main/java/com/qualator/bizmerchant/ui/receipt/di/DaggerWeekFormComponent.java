/*
 * Builds a WeekFormComponent from a WeekFormFragmentModule and uses it to inject WeekFormFragment
 * instances. The Builder must receive a non-null module before build, which copies it into the
 * component. Each inject call then asks WeekFormFragmentModuleFactory for a presenter from that
 * module and hands it to WeekFormFragmentInjector. The factory is asked again on every inject
 * call.
 */
package com.qualator.bizmerchant.ui.receipt.di;

import com.qualator.bizmerchant.ui.receipt.di.fragment.WeekFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.di.fragment.WeekFormFragmentModuleFactory;
import com.qualator.bizmerchant.ui.receipt.fragment.WeekFormFragment;
import com.qualator.bizmerchant.ui.receipt.fragment.WeekFormFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerWeekFormComponent
    implements WeekFormComponent {
  private WeekFormFragmentModule module;

  private DaggerWeekFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(WeekFormFragment fragment) {
    injectFragment(fragment);
  }

  private WeekFormFragment injectFragment(WeekFormFragment instance) {
    // If the factory returns null, this throws NullPointerException with this message instead of
    // injecting null.
    WeekFormFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            WeekFormFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private WeekFormFragmentModule moduleInstance;

    private Builder() {}

    public WeekFormComponent build() {
      // Calling build before module throws IllegalStateException naming the module class.
      if (moduleInstance == null) {
        throw new IllegalStateException(WeekFormFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeekFormComponent(this);
    }

    public Builder module(WeekFormFragmentModule module) {
      // A null module fails here at once with NullPointerException, so build never sees a null
      // module it cannot detect.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
