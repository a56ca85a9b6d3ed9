/*
 * Calls go in this order: builder(), then module(...), then build(), then inject(fragment).
 * build() copies the module reference into the component, so calling module() again on the same
 * builder does not change a component that is already built.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.AllDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.AllDemandPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.AllDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.AllDemandMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets AllDemandFragment's presenter from AllDemandFragmentModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class AllDemandComponentImpl implements AllDemandComponent {
  private AllDemandFragmentModule module;

  private AllDemandComponentImpl(AllDemandComponentBuilder builder) {
    this.module = builder.module;
  }

  public static AllDemandComponentBuilder builder() {
    return new AllDemandComponentBuilder();
  }

  @Override
  public void inject(AllDemandFragment fragment) {
    // If the module's provider returns null, this throws with the message below, so the fragment's
    // presenter field is never set to null from here.
    AllDemandMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(AllDemandPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class AllDemandComponentBuilder {
    private AllDemandFragmentModule module;

    private AllDemandComponentBuilder() {
    }

    public AllDemandComponent build() {
      if (module == null) {
        throw new IllegalStateException(AllDemandFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new AllDemandComponentImpl(this);
    }

    public AllDemandComponentBuilder module(AllDemandFragmentModule module) {
      // A null argument throws at once, so build() reports a missing module only when module() was
      // never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
