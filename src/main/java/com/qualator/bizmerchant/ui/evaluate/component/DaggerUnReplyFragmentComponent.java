/*
 * Produces UnReplyFragment injectors backed by an UnReplyFragmentModule. Setup order is builder,
 * unReplyFragmentModule, build; after that inject may be called any number of times, each time
 * asking the module for a presenter and passing it on to UnReplyFragmentMembersInjector.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.inject.UnReplyFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.inject.UnReplyFragmentModuleFactory;
import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragment;
import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragmentMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUnReplyFragmentComponent implements UnReplyFragmentComponent {
  private UnReplyFragmentModule module;

  private DaggerUnReplyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // A builder can be reused; each component keeps the module that was set at the moment its
    // build ran.
    this.module = builder.module;
  }

  @Override
  public void inject(UnReplyFragment unReplyFragment) {
    injectUnReplyFragment(unReplyFragment);
  }

  private UnReplyFragment injectUnReplyFragment(UnReplyFragment instance) {
    // A null presenter from the module throws NullPointerException here, before the members
    // injector sees it.
    UnReplyFragmentMembersInjector.injectPresenter(
        instance, Preconditions.checkNotNull(UnReplyFragmentModuleFactory.proxyProvideUnReplyPresenter(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private UnReplyFragmentModule module;

    private Builder() {}

    public UnReplyFragmentComponent build() {
      // unReplyFragmentModule must be called before build, or this throws IllegalStateException naming the
      // module.
      if (module == null) {
        throw new IllegalStateException(UnReplyFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerUnReplyFragmentComponent(this);
    }

    public Builder unReplyFragmentModule(UnReplyFragmentModule module) {
      // Rejects null immediately, so any module set here satisfies build's check.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
