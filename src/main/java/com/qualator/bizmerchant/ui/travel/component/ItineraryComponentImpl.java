/*
 * Wraps one ItineraryModule and uses it to put a presenter into ItineraryFragment. The constructor
 * is private, so builder() is the only way in. itineraryModule() stores a non-null module, and
 * build() checks it and copies it in. inject() then passes the module to
 * ItineraryPresenterFactory.create and the result to ItineraryMembersInjector.injectPresenter.
 */
package com.qualator.bizmerchant.ui.travel.component;

import com.qualator.bizmerchant.ui.travel.di.ItineraryModule;
import com.qualator.bizmerchant.ui.travel.di.ItineraryPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.ItineraryFragment;
import com.qualator.bizmerchant.ui.travel.fragment.ItineraryMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets ItineraryFragment's presenter from ItineraryModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class ItineraryComponentImpl implements ItineraryComponent {
  private ItineraryModule module;

  private ItineraryComponentImpl(ItineraryComponentBuilder builder) {
    this.module = builder.module;
  }

  public static ItineraryComponentBuilder builder() {
    return new ItineraryComponentBuilder();
  }

  @Override
  public void inject(ItineraryFragment fragment) {
    // A null presenter throws NullPointerException with this message before injectPresenter runs.
    ItineraryMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(ItineraryPresenterFactory.create(module), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class ItineraryComponentBuilder {
    private ItineraryModule module;

    private ItineraryComponentBuilder() {
    }

    public ItineraryComponent build() {
      // Calling build() without a prior itineraryModule() call throws IllegalStateException naming
      // the module class.
      if (module == null) {
        throw new IllegalStateException(ItineraryModule.class.getCanonicalName() + " must be set");
      }
      return new ItineraryComponentImpl(this);
    }

    public ItineraryComponentBuilder itineraryModule(ItineraryModule module) {
      // Passing null throws NullPointerException at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
