/*
 * Builds a MonthFormComponent from a MonthFormFragmentModule and uses it to inject
 * MonthFormFragment instances. The Builder must receive a non-null module before build, which
 * copies it into the component. Each inject call then asks MonthFormFragmentModuleFactory for a
 * presenter from that module and hands it to MonthFormFragmentInjector. The factory is asked again
 * on every inject call.
 */
package com.qualator.bizmerchant.ui.receipt.di;

import com.qualator.bizmerchant.ui.receipt.di.fragment.MonthFormFragmentModule;
import com.qualator.bizmerchant.ui.receipt.di.fragment.MonthFormFragmentModuleFactory;
import com.qualator.bizmerchant.ui.receipt.fragment.MonthFormFragment;
import com.qualator.bizmerchant.ui.receipt.fragment.MonthFormFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerMonthFormComponent
    implements MonthFormComponent {
  private MonthFormFragmentModule module;

  private DaggerMonthFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.moduleInstance;
  }

  @Override
  public void inject(MonthFormFragment fragment) {
    injectFragment(fragment);
  }

  private MonthFormFragment injectFragment(MonthFormFragment instance) {
    // If the factory returns null, this throws NullPointerException with this message instead of
    // injecting null.
    MonthFormFragmentInjector.injectPresenter(instance,
        Preconditions.checkNotNull(
            MonthFormFragmentModuleFactory.create(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private MonthFormFragmentModule moduleInstance;

    private Builder() {}

    public MonthFormComponent build() {
      // Calling build before module throws IllegalStateException naming the module class.
      if (moduleInstance == null) {
        throw new IllegalStateException(MonthFormFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMonthFormComponent(this);
    }

    public Builder module(MonthFormFragmentModule module) {
      // A null module fails here at once with NullPointerException, so build never sees a null
      // module it cannot detect.
      this.moduleInstance = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
