/*
 * Holds one CancelDemandFragmentModule and uses it to put a presenter into CancelDemandFragment.
 * The constructor is private, so the sequence is builder(), cancelDemandFragmentModule(), build(),
 * then inject(). inject() calls CancelDemandPresenterFactory.createPresenter with the stored
 * module and hands the checked result to CancelDemandMembersInjector.injectPresenter. The module
 * field is set only in the constructor, so every inject on one component uses the same module.
 */
package com.qualator.bizmerchant.ui.travel.di.component;

import com.qualator.bizmerchant.ui.travel.di.CancelDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.di.CancelDemandPresenterFactory;
import com.qualator.bizmerchant.ui.travel.fragment.CancelDemandFragment;
import com.qualator.bizmerchant.ui.travel.fragment.CancelDemandMembersInjector;

import dagger.internal.Preconditions;

/**
 * Sets CancelDemandFragment's presenter from CancelDemandFragmentModule. build() fails without the module; each
 * inject asks the module for a new presenter.
 */
public final class DaggerCancelDemandComponent implements CancelDemandComponent {
  private CancelDemandFragmentModule cancelDemandFragmentModule;

  private DaggerCancelDemandComponent(Builder builder) {
    this.cancelDemandFragmentModule = builder.cancelDemandFragmentModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CancelDemandFragment fragment) {
    // A null from createPresenter throws NullPointerException with this message, and the fragment
    // is left untouched.
    CancelDemandMembersInjector.injectPresenter(fragment, Preconditions.checkNotNull(CancelDemandPresenterFactory.createPresenter(cancelDemandFragmentModule), "Cannot return null from a non-@Nullable @Provides method"));
  }

  public static final class Builder {
    private CancelDemandFragmentModule cancelDemandFragmentModule;

    private Builder() {
    }

    public CancelDemandComponent build() {
      // Skipping the setter makes build() throw IllegalStateException naming the module's full
      // class name.
      if (cancelDemandFragmentModule == null) {
        throw new IllegalStateException(CancelDemandFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancelDemandComponent(this);
    }

    public Builder cancelDemandFragmentModule(CancelDemandFragmentModule cancelDemandFragmentModule) {
      this.cancelDemandFragmentModule = Preconditions.checkNotNull(cancelDemandFragmentModule);
      return this;
    }
  }
}
