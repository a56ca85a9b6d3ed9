/*
 * Fills AssignDemandFragment by way of a builder: the caller supplies the module with module(...),
 * build() checks it and copies it in, and each inject(...) reads it to make a presenter. A builder
 * can be built more than once, and every component built from it shares the same module object.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.AssignDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.AssignDemandPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.AssignDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.AssignDemandMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets AssignDemandFragment's presenter from AssignDemandFragmentModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class AssignDemandComponentImpl implements AssignDemandComponent {
  private AssignDemandFragmentModule module;

  private AssignDemandComponentImpl(AssignDemandComponentBuilder builder) {
    this.module = builder.module;
  }

  public static AssignDemandComponentBuilder builder() {
    return new AssignDemandComponentBuilder();
  }

  @Override
  public void inject(AssignDemandFragment fragment) {
    // The presenter is made, checked for null, then written through AssignDemandMembersInjector; a
    // null stops the injection with the message below.
    AssignDemandMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(AssignDemandPresenterFactory.createPresenter(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class AssignDemandComponentBuilder {
    private AssignDemandFragmentModule module;

    private AssignDemandComponentBuilder() {
    }

    public AssignDemandComponent build() {
      if (module == null) {
        throw new IllegalStateException(AssignDemandFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new AssignDemandComponentImpl(this);
    }

    public AssignDemandComponentBuilder module(AssignDemandFragmentModule module) {
      // Calling this again replaces the earlier module; a null one throws at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
