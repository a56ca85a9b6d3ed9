/*
 * Wires ReplyAllFragment to a presenter from ReplyAllFragmentModule. The Builder must be given the
 * module before build; the resulting component copies it and, on every inject call, asks the
 * module anew and passes the non-null result to ReplyAllFragmentMembersInjector.
 */
package com.qualator.bizmerchant.ui.evaluate.component;

import com.qualator.bizmerchant.ui.evaluate.inject.ReplyAllFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.inject.ReplyAllFragmentModuleFactory;
import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragment;
import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragmentMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReplyAllFragmentComponent implements ReplyAllFragmentComponent {
  private ReplyAllFragmentModule module;

  private DaggerReplyAllFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copied once, so calling the setter again on the Builder doesn't reach a component already
    // built.
    this.module = builder.module;
  }

  @Override
  public void inject(ReplyAllFragment replyAllFragment) {
    injectReplyAllFragment(replyAllFragment);
  }

  private ReplyAllFragment injectReplyAllFragment(ReplyAllFragment instance) {
    // The module's result is checked before use: null ends in NullPointerException carrying the
    // message below, and nothing is handed to the fragment.
    ReplyAllFragmentMembersInjector.injectPresenter(
        instance, Preconditions.checkNotNull(ReplyAllFragmentModuleFactory.proxyProvideReplyAllPresenter(module),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  public static final class Builder {
    private ReplyAllFragmentModule module;

    private Builder() {}

    public ReplyAllFragmentComponent build() {
      // Calling build before replyAllFragmentModule throws IllegalStateException, naming the module class.
      if (module == null) {
        throw new IllegalStateException(ReplyAllFragmentModule.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerReplyAllFragmentComponent(this);
    }

    public Builder replyAllFragmentModule(ReplyAllFragmentModule module) {
      // Passing null fails at once with NullPointerException rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
